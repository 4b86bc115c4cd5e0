/*
 * Loads the item list for platform "android" and type "meet" through the presenter and fills
 * lyParent with one tappable image row per item. The presenter reports back through the
 * MeetingView callbacks. Loading, failure and success switch multipleStatusView between its
 * loading, error and content states. Success stores the items in list before setImg reads them. A
 * retry tap on the error state sends the same request again. The back and edit buttons open
 * MainAty and MeetingDesAty.
 */
package com.talritix.renda.others.meeting.ui.aty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.meeting.persenter.MeetingPersenter;
import com.talritix.renda.others.meeting.view.MeetingView;
import com.talritix.renda.others.tourism.model.TravelMainModel;
import com.talritix.renda.others.tourism.ui.TravelDetailAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.List;

public class MeetingMainAty extends MvpActivity<MeetingPersenter> implements MeetingView{
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    /**
     * Set only by loadTravelMainSuccess, so setImg has data to read only after a successful load.
     */
    List<TravelMainModel.DataBean.ItemsBean> list;

    @Override
    protected int getContentView() {
        return R.layout.aty_meeting_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retry listener below sends the same two arguments, so both calls must change
        // together.
        mvpPresenter.loadTravelMain("android", "meet");

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.loadTravelMain("android","meet");
            }
        });
    }

    @Override
    protected MeetingPersenter createPresenter() {
        return new MeetingPersenter(this);
    }

    @Override
    public void resetLogin() {
        // Shows a login-expired message and opens the login screen.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    /**
     * For each item, inflates one row, shows its Android image url (or the placeholder when the
     * url is empty) and appends the row to whatever lyParent already holds.
     */
    public void setImg(){
        for(int i=0;i<list.size();i++){
            View view= LayoutInflater.from(this).inflate(R.layout.listitem_travel_main,null);
            String url=list.get(i).getEnterPic().getAndroid();
            ImageView iv= (ImageView) view.findViewById(R.id.iv);
            if(StrUtil.isEmpty(url)){
                iv.setImageResource(R.mipmap.emty_big);
            }else{
                // The same placeholder is passed for both the loading and the error image.
                AppConfig.showImg(this,url,iv,R.mipmap.emty_big,R.mipmap.emty_big);
            }
            // A final copy of i lets the click listener capture it. The item itself is read from
            // list only when the image is tapped.
            final int index=i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("type", "meet");
                    // The detail screen receives the fixed type "meet" and this item's content
                    // key.
                    b.putString("key", list.get(index).getContentKey());
                    startActivity(TravelDetailAty.class,b);
                }
            });
            lyParent.addView(view);
        }
    }

    @Override
    public void loadTravelMainSuccess(TravelMainModel entity) {
        // The field is replaced before setImg, because setImg reads it rather than taking a
        // parameter.
        list=entity.getData().getItems();
        setImg();
        // Content is shown only after all rows have been added.
        multipleStatusView.showContent();
    }

    @Override
    public void loadTravelMainFail(String reMsg) {
        multipleStatusView.showError();
    }

    @Override
    public void loadTravelMainLoding() {
        multipleStatusView.showLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onClick(View view) {
        // Only the two ids bound in the @OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.tv_edit:
                startActivity(MeetingDesAty.class, null);
                break;
            case R.id.iv_back:
                startActivity(MainAty.class, null);
                break;
        }
    }
}
