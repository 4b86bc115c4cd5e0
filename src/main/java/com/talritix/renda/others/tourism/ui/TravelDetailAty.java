/*
 * Shows a content item fetched through TravelDetailPresenter. initData passes "android" plus the
 * type and key extras, and the presenter answers through the loading, success and fail callbacks,
 * which switch multipleStatusView between its states. On success lyContent is rebuilt in order:
 * the remark, then for each page an optional picture, its title and its HTML body.
 */
package com.talritix.renda.others.tourism.ui;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 内容详情: loads the content named by the "type" (category) and "key" (content key) extras and
 * lists its pages (picture, title, text).
 */
public class TravelDetailAty extends MvpActivity<TravelDetailPresenter> implements TravelDetailView {
    /**
     * Switches among loading, empty, error and content states; its retry click simply reruns
     * initData.
     */
    private MultipleStatusView multipleStatusView;
    /**
     * Container filled entirely in code; every text and image view is created on a successful
     * load.
     */
    private LinearLayout lyContent;

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_detail;
    }

    @Override
    protected TravelDetailPresenter createPresenter() {
        return new TravelDetailPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("详情");
        multipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        lyContent = (LinearLayout) findViewById(R.id.ly_content);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Extras are read again on every call, so a retry repeats the same request; a missing
        // extra is passed as null.
        mvpPresenter.loadTravelDetail("android", getIntent().getStringExtra("type"), getIntent().getStringExtra("key"));
    }

    @Override
    public void loadTravelDetailLoading() {
        multipleStatusView.showLoading();
    }

    @Override
    public void loadTravelDetailSuccess(TravelDetailModel model) {
        TravelDetailModel.DataBean data = model.getData();
        // A response without data shows the empty state and leaves lyContent as it was.
        if (data == null) {
            multipleStatusView.showEmpty();
            return;
        }
        setTitle(data.getContentName());
        // Cleared first so a second successful load does not append a duplicate copy of the
        // content.
        lyContent.removeAllViews();
        addText(data.getContentRemark(), 15);
        if (data.getContentPages() != null) {
            for (TravelDetailModel.DataBean.ContentPagesBean page : data.getContentPages()) {
                // A picture is added only when the page has a pic with a non-empty android URL;
                // other pages show text only.
                if (page.getPic() != null && !StrUtil.isEmpty(page.getPic().getAndroid())) {
                    ImageView iv = new ImageView(this);
                    // Full width and a fixed height of 200 dp converted to pixels, with center
                    // crop filling that box.
                    iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(this, 200)));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppConfig.showImg(this, page.getPic().getAndroid(), iv, R.mipmap.emty_big, R.mipmap.emty_big);
                    lyContent.addView(iv);
                }
                addText(page.getPageTitle(), 16);
                // The body is HTML and is rendered as styled text; an empty body adds no view.
                if (!StrUtil.isEmpty(page.getH5Content())) {
                    addText(Html.fromHtml(page.getH5Content()), 14);
                }
            }
        }
        multipleStatusView.showContent();
    }

    private void addText(CharSequence text, int sp) {
        // Null or empty text adds no view, so a missing remark or title leaves no blank padded
        // gap.
        if (text == null || text.length() == 0) {
            return;
        }
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(0xFF333333);
        int pad = (int) ViewUtil.dip2px(this, 12);
        // Padding on left, top and right but none at the bottom, so vertical spacing comes from
        // the next view's top padding.
        tv.setPadding(pad, pad, pad, 0);
        lyContent.addView(tv);
    }

    @Override
    public void loadTravelDetailFail(String errorMessage) {
        multipleStatusView.showError();
        ToastUtil.show(getApplicationContext(), errorMessage);
    }

    @Override
    public void loadMeetingDetailSuccess(MeetingCotentModel data) {
    }

    @Override
    public void resetLogin() {
        // Shows the expiry toast, then opens LoginAty with no extras.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }
}
