/*
 * Shows hotel photos as a vertical list of categories, each with a four-column grid of thumbnails.
 * initData chooses the source from the "flag" extra. With 0 (the default), it builds categories
 * from the hotel detail stored in DataMemory under "hotel_detail", plus an optional product
 * category. Any other value takes a ready list stored under EXTRA_IMGS. A tapped thumbnail that
 * has child images opens another HotelPhotoAty with flag 1; otherwise the category's images and
 * the tapped index go to BigImgAty, with lists handed over through the DataMemory singleton.
 */
package com.talritix.renda.hotel.ui.aty;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.PhotoBean;
import com.talritix.renda.hotel.model.PhotoItemBean;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.presenter.HotelPhotoPresenter;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.ui.custumview.DividerGridItemDecoration;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class HotelPhotoAty extends BaseActivity{
    public static final String EXTRA_NAME = "name";
    /**
     * EXTRA_IMGS is a DataMemory key, not an intent extra. EXTRA_POSITION and EXTRA_NAME are
     * bundle keys passed to BigImgAty.
     */
    public static final String EXTRA_IMGS = "extra_imgs";
    public static final String EXTRA_POSITION = "extra_position";
    @BindView(R.id.content_view)
    RecyclerView contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private MyAdapter adapter;
    /**
     * The adapter is built on this list in initView. initData may replace the reference, so
     * setNewData is what points the adapter at the final list.
     */
    private List<PhotoBean> data=new ArrayList<>();
    @Override
    protected void initView() {
        setTitle("酒店照片");
        contentView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MyAdapter();
        contentView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing flag reads as 0, so a plain launch takes the hotel-detail path.
        if(getIntent().getIntExtra("flag",0)==0){
            ResultHotelDetail resultHotelDetail= (ResultHotelDetail) DataMemory.getInstance().getValue("hotel_detail");
            // Replaces the list object. The product category, when present, is appended after the
            // presenter's categories.
            this.data= HotelPhotoPresenter.getPhotoList(resultHotelDetail) ;
            PhotoBean productPhotoList = HotelPhotoPresenter.getProductPhotoList(resultHotelDetail);
            if(productPhotoList!=null){
                data.add(productPhotoList);
            }
        }else{
            // The cast matches what onItemClick stores under EXTRA_IMGS, namely a thumbnail's
            // child list, before it starts this screen with flag 1.
            data.addAll((List<PhotoBean>) DataMemory.getInstance().getValue(EXTRA_IMGS));
        }

        adapter.setNewData(data);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_photos;
    }

    class MyAdapter extends BaseQuickAdapter<PhotoBean> {
        /**
         * One pool is shared by every row's grid, so thumbnail views are recycled across
         * categories.
         */
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        /**
         * A single decoration instance of 5dp white dividers, reused for every grid.
         */
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(new DividerGridItemDecoration.Builder(HotelPhotoAty.this).color(R.color.white).showLastDivider(false)
                .size((int) ViewUtil.dip2px(HotelPhotoAty.this, 5)).isExistHead(false));
        public MyAdapter() {
            super(R.layout.listitem_photo, HotelPhotoAty.this.data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PhotoBean item) {
            // For example, a category named Lobby with count 12 shows "Lobby  （12）".
            helper.setText(R.id.photo_tv_name, item.getName() + "  （" + item.getCount() + "）");
            ChildAdapter childAdapter = getChildAdapter(helper, item);
            // The listener is set again on each bind, so it captures the item now shown in this
            // recycled row.
            childAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // A thumbnail with child images opens a nested photo screen. A thumbnail
                    // without them opens the image viewer at index i.
                    if(!ListUtils.isEmpty(item.getImgList().get(i).getChildUrl())){
                        DataMemory.getInstance().putValue(EXTRA_IMGS,item.getImgList().get(i).getChildUrl());
                        Bundle bundle=new Bundle();
                        bundle.putInt("flag",1);
                        startActivity(HotelPhotoAty.class,bundle);
                    }else{
                        DataMemory.getInstance().putValue(EXTRA_IMGS,item.getImgList());
                        Bundle bundle=new Bundle();
                        bundle.putInt(EXTRA_POSITION,i);
                        bundle.putString(EXTRA_NAME,item.getName());
                        startActivity(BigImgAty.class,bundle);
                    }
                }
            });
        }

        @NonNull
        private ChildAdapter getChildAdapter(BaseViewHolder helper, PhotoBean item) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setRecycledViewPool(viewPool);
            // Recycled rows keep their grid manager. A new one is installed only when none is set
            // or it is not a grid.
            if (recyclerView.getLayoutManager() == null || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                recyclerView.setLayoutManager(new GridLayoutManager(HotelPhotoAty.this, 4));
            }

            recyclerView.setNestedScrollingEnabled(false);
            ChildAdapter adapter;
            // The first bind creates the child adapter. Later binds of a recycled row reuse it and
            // swap in this category's images.
            if (recyclerView.getAdapter() == null) {
                adapter = new ChildAdapter(item.getImgList());
                recyclerView.setAdapter(adapter);
            } else {
                adapter = (ChildAdapter) recyclerView.getAdapter();
                adapter.setNewData(item.getImgList());
            }

            // Removing first keeps the shared decoration from being added again each time a row is
            // rebound.
            recyclerView.removeItemDecoration(decoration);
            recyclerView.addItemDecoration(decoration);
            return adapter;
        }
    }

    class ChildAdapter extends BaseQuickAdapter<PhotoItemBean> {
        public ChildAdapter(List<PhotoItemBean> data) {
            super(R.layout.listitem_photo_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoItemBean item) {
            ImageView imageView = helper.getView(R.id.photoIv);
            String imgUrl = HotelHelper.getImgUrl(item.getUrl(), false);
            AppConfig.showHotelImg(mContext, imgUrl, imageView);
            // The overlay is hidden unless the first child group has images. When shown, it gives
            // that group's image count; for example, 8 images read "8张".
            if(ListUtils.isEmpty(item.getChildUrl())||ListUtils.isEmpty(item.getChildUrl().get(0).getImgList())){
                helper.setVisible(R.id.photoLay,false);
            }else{
                helper.setVisible(R.id.photoLay,true);
                helper.setText(R.id.photoName,item.getName());
                helper.setText(R.id.photoCount,item.getChildUrl().get(0).getImgList().size()+"张");
            }
        }
    }
}
