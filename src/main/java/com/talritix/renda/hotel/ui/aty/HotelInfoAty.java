/*
 * Shows the details of one hotel from a record stored in DataMemory under "hotel_info". initView
 * sets the title and, through initAdapter, reads that record and builds a three-column grid.
 * initData then fills the grid with the service amenities and the text views with name, star
 * rating, opening date, room count, introduction and head image. initData reads hotelDetail and
 * adapter, which initAdapter sets, so initView must run first. Tapping the telephone text passes
 * the stored number to the inherited callMe.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.List;

/**
 * 酒店详情
 */

public class HotelInfoAty extends MvpActivity {
    @BindView(R.id.hotelInfo_iv)
    ImageView hotelInfoiv;
    @BindView(R.id.hotelInfo_tv_name)
    TextView hotelInfoTvName;        //酒店名称

    @BindView(R.id.hotelInfo_tv_star)
    TextView hotelInfoTvStar;     //酒店星级

    @BindView(R.id.hotelInfo_tv_time)
    TextView hotelInfoTvTime;      //开业时间

    @BindView(R.id.hotelInfo_tv_count)
    TextView hotelInfoTvCount;     //房间数量

    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.hotelInfo_tv_desc)
    TextView hotelInfoTvDesc;     //酒店描述

    @BindView(R.id.hotelInfo_recyclerView)
    RecyclerView hotelInfoRecyclerView; //酒店服务

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Cast from the shared DataMemory value in initAdapter and read by every later method,
     * including the telephone click.
     */
    private ResultHotelDetail.DataBean.HotelInfoBean hotelDetail;
    private List<String> data;
    private MyAdapter adapter;

    @Override
    protected void initView() {
        setTitle("酒店详情");

        initAdapter();
    }

    private void initAdapter() {
        hotelDetail = (ResultHotelDetail.DataBean.HotelInfoBean) DataMemory.getInstance().getValue("hotel_info");
        hotelInfoRecyclerView.setNestedScrollingEnabled(false);
        // Three cells per row, so nine amenities fill three rows.
        hotelInfoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Built while data has not yet been assigned; initData hands over the real list through
        // setNewData.
        adapter = new MyAdapter();
        hotelInfoRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        data = hotelDetail.getServiceAmenities();
        // Removes only the first element equal to the empty string. For ["Wifi", "", "Parking"]
        // the grid shows two cells, but a second empty entry would stay and show as a blank cell.
        data.remove("");
        adapter.setNewData(data);
        setView();
        // Switches the status view to its content state only after the grid and text views are
        // filled.
        multiplestatusview.showContent();
    }

    private void setView() {
        hotelInfoTvName.setText(hotelDetail.getHotelName());
        // Appends the room unit, so a total of 120 is shown as 120间.
        hotelInfoTvCount.setText(hotelDetail.getHotelRoomTotalAmount() + "间");
        hotelInfoTvDesc.setText(hotelDetail.getHotelIntroduction());
        hotelInfoTvStar.setText(hotelDetail.getHotelStarRateName());
        hotelInfoTvTime.setText(hotelDetail.getHotelEstablishmentDate());
        AppConfig.showHotelBigImg(this, HotelHelper.getImgUrl(hotelDetail.getHotelHeadImage(), true), hotelInfoiv);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: every value on this screen comes from the DataMemory record.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_info;
    }


    @OnClick(R.id.tv_tel)
    public void onClick() {
        callMe(this, "", hotelDetail.getHotelTel());
    }

    /**
     * Grid adapter for amenity names; at construction it takes whatever data holds, and setNewData
     * later replaces that list.
     */
    class MyAdapter extends BaseQuickAdapter<String> {
        public MyAdapter() {
            super(R.layout.griditem_info_service, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            // Every amenity gets the same icon, and only the label text differs.
            holder.setImageResource(R.id.iv_service, R.mipmap.hotei_confirm);
            holder.setText(R.id.tv_serviceName, s);
        }
    }
}
