/*
 * Drives the account page: it fills a name and company header, switches several menu rows between
 * two layouts, and sends each row click to a screen, the phone dialer or a logout. The stored
 * "personal" boolean is read with a default of true, so a device with no stored value gets the
 * personal layout. init, onResume and onClick each read that flag again, so every label, icon and
 * click target follows the same value. init runs from onViewCreated and writes to the bound views,
 * so those views must already be bound by then.
 */
package com.talritix.renda.main.fgt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.jpush.helper.TagAliasOperatorHelper;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.others.mine.ui.aty.AccountStatementAty;
import com.talritix.renda.others.mine.ui.aty.AddressAty;
import com.talritix.renda.others.mine.ui.aty.CollectAty;
import com.talritix.renda.others.mine.ui.aty.FlierCardAty;
import com.talritix.renda.others.mine.ui.aty.MineAty;
import com.talritix.renda.others.mine.ui.aty.ModifyPwdAty;
import com.talritix.renda.others.mine.ui.aty.PapersAty;
import com.talritix.renda.others.mine.ui.aty.ScoreAty;
import com.talritix.renda.others.mine.ui.aty.SetAty;
import com.talritix.renda.others.mine.ui.aty.UnitInfoAty;
import com.talritix.renda.passenger.ui.aty.ContactsAty;
import com.talritix.renda.travel.ui.aty.PersonalPreferencesActivity;
import com.talritix.renda.travel.ui.aty.TravelStandardActivity;

public class MineFgt extends BaseFragment {

    /**
     * Shows either a greeting with the stored nickName or the stored ApplyCompanyName, depending
     * on the "personal" flag; onResume sets it again so edits made on other screens appear when
     * the page returns.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ly_modify_info)
    TextView lyModifyInfo;
    @BindView(R.id.ly_papers)
    TextView lyPapers;
    @BindView(R.id.ly_flierCard)
    TextView lyFlierCard;
    @BindView(R.id.ly_contacts)
    TextView lyContacts;
    @BindView(R.id.ly_personal)
    TextView lyPersonal;
    @BindView(R.id.iv_new_msg)
    ImageView ivNewMsg;


    @Override
    protected int getLayout() {
        return R.layout.fgt_mine;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the header and menu rows are filled once the view
        // hierarchy exists.
        init();
    }

    private void init() {

        if (SharedUtil.getBoolean(getActivity(), "personal", true)) {

            tvName.setText("欢迎您 " + SharedUtil.getString(getActivity().getApplicationContext(), "nickName"));
        } else {
            tvName.setText(SharedUtil.getString(getActivity().getApplicationContext(), "ApplyCompanyName"));
        }
        // The company line always uses ApplyCompanyName, so in non-personal mode it shows the same
        // text as tvName.
        tvCompany.setText(SharedUtil.getString(getActivity(), "ApplyCompanyName"));

        // Both branches set the icons, visibility and text of the same rows, so neither mode
        // leaves behind values set by the other.
        if (!SharedUtil.getBoolean(getActivity(), "personal", true)) {
            // Arguments are left, top, right, bottom; 0 means no drawable, so each row gets a left
            // icon and a right arrow.
            lyContacts.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_menber, 0, R.mipmap.jiantou, 0);
            lyPersonal.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_standard, 0, R.mipmap.jiantou, 0);
            // GONE removes the papers and flier-card rows from the layout in non-personal mode,
            // and the else branch must make them VISIBLE again.
            lyPapers.setVisibility(View.GONE);
            lyFlierCard.setVisibility(View.GONE);
            lyModifyInfo.setText("组织信息");
            lyPersonal.setText("差旅标准");

        } else {
            lyContacts.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_contacts, 0, R.mipmap.jiantou, 0);
            lyPersonal.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_love, 0, R.mipmap.jiantou, 0);
            lyPapers.setVisibility(View.VISIBLE);
            lyFlierCard.setVisibility(View.VISIBLE);
            lyModifyInfo.setText("个人信息");
            lyPersonal.setText("个人偏好");
        }
    }

    /**
     * Every id listed here gets a listener in MineFgt_ViewBinding; each id the switch does not
     * match reaches the empty default case.
     */
    @OnClick({R.id.ly_modify_info, R.id.tv_exit, R.id.ly_modify_pwd, R.id.ly_papers,
            R.id.ly_flierCard, R.id.ly_account_statement, R.id.ly_address, R.id.ly_personal, R.id.ly_contact_online, R.id.ly_contacts,
            R.id.ly_collect, R.id.ly_score, R.id.ly_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_papers://证件
                startActivity(PapersAty.class, null);
                break;
            case R.id.ly_flierCard: //常旅卡服务
                startActivity(FlierCardAty.class, null);
                break;
            case R.id.ly_contacts: //常用联系人
                Bundle bundle = new Bundle();
                // The value 2 is read by ContactsAty under the "chooseType" key; this page gives
                // it no other meaning.
                bundle.putInt("chooseType", 2);
                startActivity(ContactsAty.class, bundle);
                break;
            case R.id.ly_account_statement:
                startActivity(AccountStatementAty.class, null);
                break;
            case R.id.ly_collect:
                startActivity(CollectAty.class, null);
                break;
            case R.id.ly_score:
                startActivity(ScoreAty.class, null);
                break;
            case R.id.ly_set:
                startActivity(SetAty.class, null);
                break;
            // Logout removes the push alias kept under the stored KeyID before the login flag is
            // cleared and the login screen opens.
            case R.id.tv_exit:
                //点击退出时 删除别名
                TagAliasOperatorHelper.deleteAlias(getContext().getApplicationContext(),
                        SharedUtil.getString(getContext().getApplicationContext(), "KeyID"));//删除别名


                // Account and Token are read and written back unchanged, so among these stored
                // keys only isLogin changes.
                String accout = SharedUtil.getString(getActivity(), "Account");
                String token = SharedUtil.getString(getActivity(), "Token");

                SharedUtil.putBoolean(getActivity(), "isLogin", false);
                SharedUtil.putString(getActivity(), "Account", accout);
                SharedUtil.putString(getActivity(), "Token", token);
                Bundle bundle1 = new Bundle();
                // Passes isByExit so LoginAty can tell that this login comes from a logout.
                bundle1.putBoolean("isByExit", true);
                startActivity(LoginAty.class, bundle1);
                // Finishing the host activity after starting LoginAty keeps Back from returning to
                // this logged-out page.
                getActivity().finish();
                break;

            case R.id.ly_modify_info://个人信息 / 组织信息
                // Uses the same flag as init, so the row labelled in init opens the matching
                // screen.
                if (SharedUtil.getBoolean(getActivity(), "personal", true)) {
                    startActivity(MineAty.class, null);
                } else {
                    startActivity(UnitInfoAty.class, null);
                }
                break;
            case R.id.ly_modify_pwd://密码
                startActivity(ModifyPwdAty.class, null);
                break;

            case R.id.ly_address://地址列表
                startActivity(AddressAty.class, null);
                break;
            case R.id.ly_personal://个人偏好 / 差旅标准
                if (SharedUtil.getBoolean(getActivity(), "personal", true)) {
                    startActivity(PersonalPreferencesActivity.class, null);
                } else {
                    startActivity(TravelStandardActivity.class, null);
                }

                break;

            case R.id.ly_contact_online:
                // Falls back to the kefu string resource when the stored hotline is null or empty;
                // for example, a stored "" dials the resource number.
                String hotTel = SharedUtil.getString(getActivity().getApplicationContext(), SharedUtil.KEY_HOTTELNUM);
                String tel = TextUtils.isEmpty(hotTel) ? getString(R.string.kefu) : hotTel;
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                // NEW_TASK lets the dialer start in its own task rather than on top of this
                // activity's stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // tvName is null whenever the bindings are cleared, so the header is refreshed only while
        // the views are bound.
        if (tvName != null) {
            if (SharedUtil.getBoolean(getActivity(), "personal", true)) {
                tvName.setText("欢迎您 " + SharedUtil.getString(getActivity().getApplicationContext(), "nickName"));
            } else {
                tvName.setText(SharedUtil.getString(getActivity().getApplicationContext(), "ApplyCompanyName"));
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
