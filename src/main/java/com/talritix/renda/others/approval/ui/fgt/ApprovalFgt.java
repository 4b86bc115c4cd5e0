/*
 * Shows six order lists as pages of a ViewPager under a scrollable TabLayout, and keeps tab i and
 * page i in step both ways: the pager moves the tabs through TabLayoutOnPageChangeListener, and
 * the tab listener moves the pager. Each child list fragment is held in a field. The field is
 * filled from the child fragment manager when it restores the child, or with a new instance in
 * initView. refreshData, the EventBus handler and setUserVisibleHint all call into those fields.
 * The fragment is subscribed to EventBus from onViewCreated to onDestroyView, and a sticky
 * OrderListModel picks a page to show and a list to refresh.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.orhanobut.logger.Logger;
import com.talritix.renda.R;
import com.talritix.renda.common.util.ResourceUtils;
import com.talritix.renda.ec.EcOrderListFragment;
import com.talritix.renda.main.fgt.BaseFragment;
import com.talritix.renda.others.mvp.model.OrderListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the order lists. Tab i and mFragmentList entry i are the same page (0 EC, 1 plane, 2
 * hotel, 3 train, 4 car, 5 VIP lounge), so both must be built in the same order.
 */
public class ApprovalFgt extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;

    /**
     * Pager pages in tab order. It is filled only in initView, so the adapter must not be asked
     * for items before that.
     */
    private List<Fragment> mFragmentList;
    /**
     * Child references shared by initView, the page list and every refresh path. Each stays null
     * until onAttachFragment or initView sets it, so the refresh methods assume initView has run.
     */
    private EcOrderListFragment ecOrderListFragment;
    private ApprovalChildPlaneFgt childPlaneFgt;
    private ApprovalChildHotelFgt childHotelFgt;
    private TrainOrderListFgt childTrainFgt;
    private CarOrderListFgt childUseCarFgt;
    private ApprovalChildVipFgt childVipFgt;


    @Override
    protected int getLayout() {
        return R.layout.fgt_approval;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters here. The pager and tabs must be filled before initEvent and before
        // registering, because a sticky event is delivered during register and its handler calls
        // into the children and the pager.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated. A sticky event posted while the view is gone
        // stays stored until the next register delivers it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Children that the child manager restores are reused by initView instead of new ones,
        // since the pager shows the restored ones.
        if (childFragment instanceof EcOrderListFragment) ecOrderListFragment = (EcOrderListFragment) childFragment;
        if (childFragment instanceof ApprovalChildPlaneFgt) childPlaneFgt = (ApprovalChildPlaneFgt) childFragment;
        if (childFragment instanceof ApprovalChildHotelFgt) childHotelFgt = (ApprovalChildHotelFgt) childFragment;
        if (childFragment instanceof TrainOrderListFgt) childTrainFgt = (TrainOrderListFgt) childFragment;
        if (childFragment instanceof CarOrderListFgt) childUseCarFgt = (CarOrderListFgt) childFragment;
        if (childFragment instanceof ApprovalChildVipFgt) childVipFgt = (ApprovalChildVipFgt) childFragment;
    }

    private void initView() {
        tvCallMe.setVisibility(View.GONE);
        tvTitleTop.setText("订单列表");
        ivBack.setVisibility(View.GONE);
        // Tabs are added first, and the six pages below are built in the same order so that tab i
        // shows mFragmentList entry i.
        initTab();
        mFragmentList = new ArrayList<Fragment>();
        // A child is created only when onAttachFragment has not already handed over a restored
        // instance.
        if (ecOrderListFragment == null) ecOrderListFragment = new EcOrderListFragment();
        if (childPlaneFgt == null) childPlaneFgt = new ApprovalChildPlaneFgt();
        if (childHotelFgt == null) childHotelFgt = new ApprovalChildHotelFgt();
        if (childTrainFgt == null) childTrainFgt = new TrainOrderListFgt();
        if (childUseCarFgt == null) childUseCarFgt = new CarOrderListFgt();
        mFragmentList.add(ecOrderListFragment);
        mFragmentList.add(childPlaneFgt);
        mFragmentList.add(childHotelFgt);
        mFragmentList.add(childTrainFgt);
        mFragmentList.add(childUseCarFgt);
        if (childVipFgt == null) childVipFgt = new ApprovalChildVipFgt();
        mFragmentList.add(childVipFgt);
        //使用适配器将ViewPager与Fragment绑定在一起
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getChildFragmentManager());
        // The adapter uses the child fragment manager, so the pages belong to this fragment, and
        // these are the children that onAttachFragment sees when they are restored.
        viewPager.setAdapter(mAdapter);
        // A limit of 5 keeps the current page plus the other five attached, so all six pages stay
        // alive while switching.
        viewPager.setOffscreenPageLimit(5);
    }

    private void initEvent() {
        // Pager-to-tab direction: swiping to a page selects the matching tab, which fires the
        // listener below and recolours the labels.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is compared with the tabs at positions 0..5, and the pager
                // smooth-scrolls to the page with the same index. A tab found at none of those
                // positions changes no page, but its label is still recoloured.
                if (tab == tabLayout.getTabAt(0)) {
                    viewPager.setCurrentItem(0, true);
                } else if (tab == tabLayout.getTabAt(1)) {
                    viewPager.setCurrentItem(1, true);
                } else if (tab == tabLayout.getTabAt(2)) {
                    viewPager.setCurrentItem(2, true);
                } else if (tab == tabLayout.getTabAt(3)) {
                    viewPager.setCurrentItem(3, true);
                } else if (tab == tabLayout.getTabAt(4)) {
                    viewPager.setCurrentItem(4, true);
                } else if (tab == tabLayout.getTabAt(5)) {
                    viewPager.setCurrentItem(5, true);
                }
                // The selected label turns red here and onTabUnselected turns it back to the
                // common colour, so the red label follows the selection.
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_plane_ticket)).setTextColor(ResourceUtils.getColorResource(R.color.app_new_color_red, getActivity()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_plane_ticket)).setTextColor(ResourceUtils.getColorResource(R.color.color_text_common, getActivity()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initTab() {

        tabLayout.setSmoothScrollingEnabled(true);
        // The indicator is 3 dp, converted to pixels for the screen density.
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(getActivity(), 3));
        TabLayout.Tab tabEC = tabLayout.newTab();
        TabLayout.Tab tabPlane = tabLayout.newTab();
        TabLayout.Tab tabHotel = tabLayout.newTab();
        TabLayout.Tab tabTrain = tabLayout.newTab();
        TabLayout.Tab tabUseCar = tabLayout.newTab();
        TabLayout.Tab tabVip = tabLayout.newTab();
        /**
         * 均分
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ScreenUtils.getScreenWidth(getActivity()) / 5;//平分

        tabEC.setCustomView(getCustomView("中华特产", R.layout.tab_plane_ticket));
        tabPlane.setCustomView(getCustomView("机票", R.layout.tab_plane_ticket));
        tabHotel.setCustomView(getCustomView("酒店", R.layout.tab_plane_ticket));
        tabTrain.setCustomView(getCustomView("火车票", R.layout.tab_plane_ticket));
        tabUseCar.setCustomView(getCustomView("专车", R.layout.tab_plane_ticket));
        tabVip.setCustomView(getCustomView("贵宾厅", R.layout.tab_plane_ticket));
        // The first tab added is selected before initEvent attaches the listener, so its red
        // colour is set here by hand instead of by onTabSelected.
        View view = tabEC.getCustomView();
        ((TextView) view.findViewById(R.id.tv_plane_ticket)).setTextColor(ResourceUtils.getColorResource(R.color.app_new_color_red, getActivity()));
        tabLayout.addTab(tabEC);
        tabLayout.addTab(tabPlane);
        tabLayout.addTab(tabHotel);
        tabLayout.addTab(tabTrain);
        tabLayout.addTab(tabUseCar);
        tabLayout.addTab(tabVip);
        // Scrollable, so six labels never have to squeeze into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private View getCustomView(String name, int layout) {
        // Every label starts in the common colour; only the selected tab is later turned red.
        View view = getLayoutInflater().inflate(layout, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_plane_ticket);
        tv.setText(name);
        tv.setTextColor(ResourceUtils.getColorResource(R.color.color_text_common, getContext()));
        return view;
    }


    /**
     * Serves the prebuilt fragments from mFragmentList by position. FragmentPagerAdapter calls
     * getItem only for pages whose fragment it cannot find in the child manager, so restored
     * children are shown instead.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {


        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    /**
     * Calls five of the six lists; the VIP page is not called. The car list's refreshData reloads
     * only when its last successful load is older than its interval, and the train list is asked
     * through onRefresh.
     */
    public void refreshData() {
        ecOrderListFragment.refreshData();
        childPlaneFgt.refreshData();
        childHotelFgt.refreshData();
        childTrainFgt.onRefresh();
        childUseCarFgt.refreshData();
    }


    /**
     * Sticky, so an event posted before this fragment registers is still delivered on register.
     * Index 0..4 chooses which child to refresh, 0..5 which page to show.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(OrderListModel event) {
        Logger.d("stickEventBus");
        // Removing the event at once means it is handled once. Otherwise it would be delivered
        // again each time this fragment registers after its view is recreated.
        EventBus.getDefault().removeStickyEvent(event);
        // Example: index 3 calls onRefresh on the train list and then shows page 3, while index 5
        // refreshes nothing and shows page 5.
        switch (event.getIndex()) {
            case 0:
                ecOrderListFragment.refreshData();
                break;
            case 1:
                childPlaneFgt.refreshData();
                break;
            case 2:
                childHotelFgt.refreshData();
                break;
            case 3:
                childTrainFgt.onRefresh();
                break;
            case 4:
                childUseCarFgt.refreshData();
                break;
        }
        // Jumps without animation. ViewPager clamps an index outside 0..5 to the nearest page,
        // while the switch above refreshes nothing for it.
        viewPager.setCurrentItem(event.getIndex(), false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs only when the fragment becomes visible. The car list is always asked, and it
            // skips the reload unless its data is over a minute old. The current page then adds
            // the plane, hotel or train list. Example: on page 2 the car list is checked and the
            // hotel list is refreshed; pages 0, 4 and 5 add nothing more.
            int currentIndex = viewPager.getCurrentItem();
            childUseCarFgt.refreshData();//专车比较特别
            switch (currentIndex) {
                case 1:

                    childPlaneFgt.refreshData();
                    break;
                case 2:
                    childHotelFgt.refreshData();
                    break;
                case 3:
                    childTrainFgt.onRefresh();
                    break;

            }
        }
    }
}
