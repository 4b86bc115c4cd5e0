/*
 * Shows one meeting's content pages as a swipeable row of images with a page counter. onCreate
 * reads the meeting id from the intent extras and asks the TravelDetailPresenter for the meeting
 * detail, and the presenter then drives the loading, failure, login-expired and
 * loadMeetingDetailSuccess callbacks. On success the page list is stored, and show builds one
 * ImageView per page, hands them to ViewPagerAdapter and registers this activity for page changes,
 * which keep the tvIndex counter in step. Only the back button acts on clicks.
 */
package com.talritix.renda.others.meeting.ui.aty;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.meeting.model.MeetingCotentModel;
import com.talritix.renda.others.tourism.Presenter.TravelDetailPresenter;
import com.talritix.renda.others.tourism.View.TravelDetailView;
import com.talritix.renda.others.tourism.model.TravelDetailModel;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class MeetingContentInfoAty extends MvpActivity<TravelDetailPresenter> implements TravelDetailView, ViewPager.OnPageChangeListener {

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    List<View> viewsList = new ArrayList<>();
    ViewPagerAdapter vpAdapter;
    /**
     * list stays null until loadMeetingDetailSuccess sets it, and both show and setCurrentPage
     * read it, so neither may run before that callback.
     */
    List<MeetingCotentModel.DataBean.ContentPagesBean> list;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry extras holding the meeting id under "key", since
        // getExtras returns null when none were added.
        String id = getIntent().getExtras().getString("key");
        mvpPresenter.loadMeetingDetail("android", "meet", id);
    }

    private void show() {
        // Each image is 243 dp tall and as wide as its parent; dip2px turns that height into
        // pixels for this screen.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(this, 243));
        ImageView imageView = null;
        String url = null;
        for (int i = 0; i < list.size(); i++) {
            imageView = new ImageView(MeetingContentInfoAty.this);
            imageView.setLayoutParams(mParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            url = list.get(i).getPic().getAndroid();
            // A page whose Android image URL StrUtil.isEmpty reports as empty shows the emty_big
            // placeholder instead of a loaded image.
            if (StrUtil.isEmpty(url)) {
                imageView.setImageResource(R.mipmap.emty_big);
            } else {
                AppConfig.showImg(MeetingContentInfoAty.this, url, imageView, 0, 0);
            }
            viewsList.add(imageView);
        }
        vpAdapter = new ViewPagerAdapter(viewsList);
        viewPager.setAdapter(vpAdapter);
        viewPager.setOnPageChangeListener(this);
        // The counter is set once here because onPageSelected fires only on a later page change; a
        // newly filled pager is at item 0, so three pages read 1/3.
        setCurrentPage(viewPager.getCurrentItem());
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_meeting_content_info;
    }

    @Override
    protected TravelDetailPresenter createPresenter() {
        return new TravelDetailPresenter(this);
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(MeetingContentInfoAty.this.getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void loadTravelDetailFail(String msg) {
        // The status view switches back to content so the loading state from
        // loadTravelDetailLoading does not stay on screen after an error.
        multipleStatusView.showContent();
        ToastUtil.show(MeetingContentInfoAty.this.getApplicationContext(), msg);
    }

    @Override
    public void loadTravelDetailLoading() {
        multipleStatusView.showLoading();

    }

    @Override
    public void loadTravelDetailSuccess(TravelDetailModel model) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentPage(position);
    }

    public void setCurrentPage(int position) {
        // With 4 pages, position 2 shows 3/4. A single page hides the counter, and an empty list
        // leaves it untouched.
        if (list.size() > 1) {
            tvIndex.setText((position + 1) + "/" + list.size());
        } else if (list.size() == 1) {
            tvIndex.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void loadMeetingDetailSuccess(MeetingCotentModel model) {
        list = model.getData().getContentPages();
        show();
        multipleStatusView.showContent();
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.tv_content:
                break;
        }
    }

    class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
