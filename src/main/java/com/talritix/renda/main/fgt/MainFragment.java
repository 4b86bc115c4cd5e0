/*
 * Hosts a four-page bottom navigation. IndexFgt, ApprovalFgt, MeetingFragment and MineFgt are
 * added once to R.id.fragment under tags "0" to "3". After that they are only shown or hidden,
 * never replaced, so each keeps its own state. Taps reach onClick through the ButterKnife binding,
 * which records lastIndex and calls setIndexSelected. That method checks the matching button,
 * tells MainAty whether to show its title, and commits a hide/show transaction. Child instances
 * come from onAttachFragment after recreation, or from initFragment otherwise. refreshWeather
 * passes weather data on to the index page once that page exists.
 */
package com.talritix.renda.main.fgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManagerXiaoMi;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.others.approval.ui.fgt.ApprovalFgt;
import com.talritix.renda.others.mvp.model.IndexWeatherModel;

public class MainFragment extends BaseFragment {

    @BindView(R.id.rdn_index)
    RadioButton rdnIndex;
    @BindView(R.id.rdn_approval)
    RadioButton rdnApproval;
    @BindView(R.id.rdn_meeting)
    RadioButton rdnMeeting;
    @BindView(R.id.rdn_mine)
    RadioButton rdnMine;

    /**
     * Index from 0 to 3 of the page the user last picked. It starts at 0, the index page, and the
     * phone button falls back to it.
     */
    private int lastIndex;

    /**
     * Set in onAttach. The cast throws ClassCastException if this fragment is hosted by any
     * activity other than MainAty.
     */
    private MainAty mainAty;
    private IndexFgt indexFgt;
    private ApprovalFgt approvalFgt;
    private MeetingFragment meetingFragment;
    private MineFgt mineFgt;
    /**
     * Holds the most recently begun transaction. Each method begins a fresh one, because a
     * transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected int getLayout() {
        return R.layout.fgt_main;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainAty = (MainAty) activity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "personal" key reads as true, so the button keeps its layout text unless the
        // flag was stored as false.
        boolean key = SharedUtil.getBoolean(getContext().getApplicationContext(), "personal", true);
        if (!key) {
            rdnMine.setText("组织");
        }
        // Runs after super.onViewCreated, so the bound views exist before the children are
        // attached.
        initFragment();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // When the activity is recreated, the child manager restores the four children and
        // attaches them here. Capturing them lets initFragment reuse those instances instead of
        // creating unattached duplicates.
        if (indexFgt == null && childFragment instanceof IndexFgt) {
            indexFgt = (IndexFgt) childFragment;
        }
        if (approvalFgt == null && childFragment instanceof ApprovalFgt) {
            approvalFgt = (ApprovalFgt) childFragment;
        }
        if (mineFgt == null && childFragment instanceof MineFgt) {
            mineFgt = (MineFgt) childFragment;
        }
        if (meetingFragment == null && childFragment instanceof MeetingFragment) {
            meetingFragment = (MeetingFragment) childFragment;
        }
    }

    /**
     * Fills in any child that onAttachFragment did not capture. It adds the children only if tag
     * "0" is absent, so a restored hierarchy is not added twice.
     */
    private void initFragment(){
        if(indexFgt==null){
            indexFgt = new IndexFgt();
        }
        if(approvalFgt==null){
            approvalFgt = new ApprovalFgt();
        }
        if(mineFgt==null){
            mineFgt = new MineFgt();
        }
        if(meetingFragment==null){
            meetingFragment=new MeetingFragment();
        }
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        if(getChildFragmentManager().findFragmentByTag("0") == null) {
            fragmentTransaction.add(R.id.fragment,indexFgt,"0");
            fragmentTransaction.add(R.id.fragment,approvalFgt,"1");
            fragmentTransaction.add(R.id.fragment,meetingFragment,"2");
            fragmentTransaction.add(R.id.fragment,mineFgt,"3");

            fragmentTransaction.hide(approvalFgt);
            fragmentTransaction.hide(meetingFragment);
            fragmentTransaction.hide(mineFgt);
            // The index page is the starting page, matching lastIndex's default of 0.
            fragmentTransaction.show(indexFgt);
            // Allows the commit even if state was already saved. The cost is that this transaction
            // may be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * rdn_phone shares this handler but opens no page. It shows a dial prompt and then reapplies
     * the last page.
     */
    @OnClick({R.id.rdn_index, R.id.rdn_approval, R.id.rdn_meeting, R.id.rdn_mine,R.id.rdn_phone})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rdn_index:
                lastIndex=0;
                setIndexSelected(0);
                break;
            case R.id.rdn_approval:
                lastIndex=1;
                setIndexSelected(1);
                break;
            case R.id.rdn_meeting:
                lastIndex=2;
                setIndexSelected(2);
                break;
            case R.id.rdn_mine:
                lastIndex=3;
                setIndexSelected(3);
                break;
            case R.id.rdn_phone:
                String hotTelNum= SharedUtil.getString(getActivity(), SharedUtil.KEY_HOTTELNUM);
                // TextUtils.isEmpty treats both null and "" as empty, so either falls back to
                // R.string.kefu.
                if (TextUtils.isEmpty(hotTelNum))hotTelNum=getString(R.string.kefu);
                final String finalTel = hotTelNum;
                DialogUtil.showDialog(getActivity(),"",finalTel,"取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                },"确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. For example, a stored "12345" becomes "tel:12345".
                        Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+finalTel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                // Reapplies the checked state and visible child of lastIndex, so tapping the phone
                // button leaves the page selection where it was.
                setIndexSelected(lastIndex);
                break;
            default:
                break;
        }
    }


    /**
     * Indexes match the tags from initFragment. A value outside 0 to 3 begins a transaction that
     * is never committed, so nothing changes.
     */
    public void setIndexSelected(int index) {
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                rdnIndex.setChecked(true);
                rdnApproval.setChecked(false);
                rdnMine.setChecked(false);
                // Only the index page asks MainAty to show its title. Every page turns ViewPager
                // scrolling off.
                mainAty.showTitie(true);
                mainAty.setViewPagerScroll(false);
                fragmentTransaction.hide(approvalFgt);
                fragmentTransaction.hide(mineFgt);
                fragmentTransaction.hide(meetingFragment);
                fragmentTransaction.show(indexFgt);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 1:
                rdnIndex.setChecked(false);
                rdnApproval.setChecked(true);
                rdnMine.setChecked(false);
                mainAty.showTitie(false);

                mainAty.setViewPagerScroll(false);
                fragmentTransaction.hide(indexFgt);
                fragmentTransaction.hide(mineFgt);
                fragmentTransaction.hide(meetingFragment);
                fragmentTransaction.show(approvalFgt);
                // Called before the commit, so approval data is refreshed every time this page is
                // selected, even when it was already showing.
                approvalFgt.refreshData();
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 2:
                rdnIndex.setChecked(false);
                rdnApproval.setChecked(false);
                rdnMine.setChecked(false);
                rdnMeeting.setChecked(true);
                mainAty.showTitie(false);
                mainAty.setViewPagerScroll(false);
                fragmentTransaction.hide(indexFgt);
                fragmentTransaction.hide(approvalFgt);
                fragmentTransaction.hide(mineFgt);
                fragmentTransaction.show(meetingFragment);
                // The meeting data reloads on every selection of this page. MeetingFragment keeps
                // its current content visible during the reload once it has data.
                meetingFragment.loadData();
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 3:
                rdnIndex.setChecked(false);
                rdnApproval.setChecked(false);
                rdnMine.setChecked(true);
                mainAty.showTitie(false);
                mainAty.setViewPagerScroll(false);
                fragmentTransaction.hide(indexFgt);
                fragmentTransaction.hide(approvalFgt);
                fragmentTransaction.hide(meetingFragment);
                fragmentTransaction.show(mineFgt);
                fragmentTransaction.commitAllowingStateLoss();
                break;
        }
    }


    /**
     * Acts only when Build.MANUFACTURER matches the string, ignoring case; on other devices it
     * does nothing.
     */
    public void setXiaoMiBadgeNumber(){
        if(Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
            // rdnMine serves only as a handler for postDelayed. The badge count stored under
            // KEY_MSG_COUNT is applied 2000 ms later.
            rdnMine.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BadgeNumberManagerXiaoMi.setXiaomiBadgeNumber(getActivity(),SharedUtil.getInt(getActivity(),SharedUtil.KEY_MSG_COUNT));
                }
            },2000);
            // Runs at once, so the task is already in the background when the delayed badge update
            // fires.
            getActivity().moveTaskToBack(true);
        }
    }

    public void refreshWeather(IndexWeatherModel indexWeatherModel) {
        // The call is dropped if the index page has not been created yet.
        if (indexFgt != null) {
            indexFgt.refreshWeather(indexWeatherModel);
        }
    }
}
