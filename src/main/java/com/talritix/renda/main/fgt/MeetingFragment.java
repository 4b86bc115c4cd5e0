/*
 * Shows the current meeting on the meeting page. loadData asks MeetingIndexPresenter for meeting
 * data keyed by the stored "KeyID". The presenter answers through the MeetingIndexView callbacks,
 * which switch the MultipleStatusView between loading, content, empty and error. A successful load
 * fills in the cover, title, date-and-area line and theme block, and keeps a MeetingDetailModel
 * with the cover URL, theme and keyid. The six entry buttons read that model, so they do nothing
 * until the first successful load.
 */
package com.talritix.renda.main.fgt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.presenter.MeetingIndexPresenter;
import com.talritix.renda.main.view.MeetingIndexView;
import com.talritix.renda.meeting.aty.MeetingNoticeActivity;
import com.talritix.renda.meeting.aty.MeetingServiceActivity;
import com.talritix.renda.meeting.aty.MeetingSignInActivity;
import com.talritix.renda.meeting.model.MeetingFirstModel;
import com.talritix.renda.meeting.model.MeetingListModel;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class MeetingFragment extends MvpFragment<MeetingIndexPresenter> implements MeetingIndexView {

    @BindView(R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.tv)
     TextView tv;
    @BindView(R.id.ly)
    View ly;
    @BindView(R.id.iv)
     ImageView iv;
    @BindView(R.id.tv_1)
     TextView tv1;
    @BindView(R.id.tv_2)
     TextView tv2;
    @BindView(R.id.tv_3)
     TextView tv3;
    @BindView(R.id.tv_4)
     TextView tv4;
    @BindView(R.id.tv_5)
     TextView tv5;
    @BindView(R.id.tv_6)
     TextView tv6;
    @BindView(R.id.multiplestatusview)
     MultipleStatusView multiplestatusview;

    /**
     * Null until the first successful load. An empty or failed response later leaves the previous
     * value in place.
     */
    private MeetingListModel.DataBean.MeetingDetailModel meetingDetailModel;

    @Override
    protected int getLayout() {
        return R.layout.fgt_meeting_layout;
    }

    @Override
    protected MeetingIndexPresenter createPresenter() {
        return new MeetingIndexPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads as soon as the view exists. MainFragment also calls loadData each time this page
        // is selected.
        loadData();
        // Retry, shown by the status view after an error, sends the same request loadData sends.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mvpPresenter.getMeetingData(SharedUtil.getString(getActivity(), "KeyID"));
            }
        });
    }

    public void loadData(){
        mvpPresenter.getMeetingData(SharedUtil.getString(getActivity(), "KeyID"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A new Bundle is built for each click. Every case requires meetingDetailModel and otherwise
     * ignores the tap.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6})
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.tv_1://参会指南
                if (meetingDetailModel!=null){
                    bundle.putString("Title","参会指南");
                    // The URL is built from HttpConfig.API_JS plus a path and the keyid. For
                    // example, keyid "7" gives API_JS + "meet/Guideline?keyid=7".
                    bundle.putString("WebUrl",HttpConfig.API_JS+"meet/Guideline?keyid="+meetingDetailModel.getKeyid());
                    startActivity(CommonWebViewActivity.class,bundle);
                }

                break;
            case R.id.tv_2://会议日程
                if (meetingDetailModel!=null){
                    bundle.putString("Title","会议日程");
                    bundle.putString("WebUrl",HttpConfig.API_JS+"meet/Agenda?keyid="+meetingDetailModel.getKeyid());
                    startActivity(CommonWebViewActivity.class,bundle);
                }

                break;
            case R.id.tv_3://会议内容
                if (meetingDetailModel!=null){
                    bundle.putString("Title","会议内容");
                    bundle.putString("WebUrl",HttpConfig.API_JS+"meet/ConferenceContent?keyid="+meetingDetailModel.getKeyid());
                    startActivity(CommonWebViewActivity.class,bundle);
                }

                break;
            case R.id.tv_4://服务指南
                if (meetingDetailModel!=null){
                    bundle.putString("Title","服务指南");
                    bundle.putString("WebUrl",HttpConfig.API_JS+"meet/ServiceInformation?keyid="+meetingDetailModel.getKeyid());
                    // Uses the same Title and WebUrl keys as the web pages, but opens
                    // MeetingServiceActivity instead of CommonWebViewActivity.
                    startActivity(MeetingServiceActivity.class,bundle);
                }

                break;
            case R.id.tv_5://会务通知
                if (meetingDetailModel!=null){
                    // Passes only the keyid, under the key that MeetingNoticeActivity itself
                    // exposes.
                    bundle.putString(MeetingNoticeActivity.getKEY_ID(),meetingDetailModel.getKeyid());
                    startActivity(MeetingNoticeActivity.class, bundle);
                }
                break;
            case R.id.tv_6://会议签到
                if (meetingDetailModel!=null){
                    // Passes the whole model. putSerializable needs MeetingDetailModel to be
                    // Serializable.
                    bundle.putSerializable(MeetingSignInActivity.getKEY_DATA(),meetingDetailModel);
                    startActivity(MeetingSignInActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void getMeetingDataLoading() {
        // The loading state appears only before any data exists, so reloads on a later selection
        // keep the current content on screen.
        if (meetingDetailModel==null){
            multiplestatusview.showLoading();
        }
    }

    @Override
    public void getMeetingDataSuc(MeetingFirstModel meetingFirstModel) {
        // A null response or null data shows the empty state and leaves meetingDetailModel
        // unchanged.
        if (meetingFirstModel!=null&&meetingFirstModel.getData()!=null){
            GlideUtil.loadImg(getActivity(),meetingFirstModel.getData().getCoverurl(),iv,R.mipmap.icon_meeting_loading,R.mipmap.icon_meeting_loading);
            // Only the cover URL, theme and keyid are copied, which is what the click handlers
            // read.
            MeetingListModel.DataBean.MeetingDetailModel detailModel=new MeetingListModel.DataBean.MeetingDetailModel();
            detailModel.setCoverurl(meetingFirstModel.getData().getCoverurl());
            detailModel.setMeettheme(meetingFirstModel.getData().getMeettheme());
            detailModel.setKeyid(meetingFirstModel.getData().getKeyid());
            meetingDetailModel=detailModel;
            // Start date and area name are joined by two spaces, for example "D  A".
            tv.setText(meetingFirstModel.getData().getStartdate()+"  "+ meetingFirstModel.getData().getAreaname());
            tvTitle.setText(meetingFirstModel.getData().getMeettheme());
            // The theme block is visible only when isshowtheme is exactly 1; any other value hides
            // it.
            ly.setVisibility(meetingFirstModel.getData().getIsshowtheme()==1?View.VISIBLE:View.GONE);
            multiplestatusview.showContent();
        }else {
            multiplestatusview.showEmpty();
        }
    }

    @Override
    public void getMeetingDataFail(String result) {
        // The result string is shown as a toast. The error view's retry then reissues the request.
        ToastUtil.show(getActivity(),result);
        multiplestatusview.showError();
    }


}
