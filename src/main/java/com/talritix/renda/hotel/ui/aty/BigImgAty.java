/*
 * Shows a swipeable, zoomable gallery. The photos come from the shared DataMemory store under
 * HotelPhotoAty.EXTRA_IMGS, while the group name and start index come from the intent. The pager
 * builds one PhotoView per page and loads its image through AppConfig. A page-change listener
 * keeps the title counter in step with the page on screen.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.talritix.renda.R;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.PhotoItemBean;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.main.aty.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 酒店大图: pages through the photo group HotelPhotoAty stored under EXTRA_IMGS, starting at
 * EXTRA_POSITION; the title shows EXTRA_NAME and "n/total".
 */
public class BigImgAty extends BaseActivity {
    private List<PhotoItemBean> imgs = new ArrayList<>();
    private String name;

    @Override
    protected int getContentView() {
        return R.layout.aty_big_img;
    }

    @Override
    protected void initView() {
        // The photo list goes through the DataMemory singleton, not the intent, so the opening
        // screen must store it under this key before it starts this one.
        Object value = DataMemory.getInstance().getValue(HotelPhotoAty.EXTRA_IMGS);
        if (value != null) {
            // Copies the items into this screen's own list; when nothing is stored, the pager has
            // no pages.
            imgs.addAll((List<PhotoItemBean>) value);
        }
        name = getIntent().getStringExtra(HotelPhotoAty.EXTRA_NAME);
        // Defaults to the first photo when no start index is passed.
        int position = getIntent().getIntExtra(HotelPhotoAty.EXTRA_POSITION, 0);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the PhotoView itself as the page key, so the page and
                // its key are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(BigImgAty.this);
                // Builds the image address through HotelHelper.getImgUrl with the flag set to true
                // before loading it into the zoomable view.
                AppConfig.showHotelBigImg(BigImgAty.this, HotelHelper.getImgUrl(imgs.get(position).getUrl(), true), photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes pages that scroll out of range so they do not pile up in the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // Jumps to the start photo. When that photo is index 0, the pager is already there and no
        // page-selected callback fires, so the title is also set directly on the next line.
        viewPager.setCurrentItem(position);
        showTitle(position);
    }

    private void showTitle(int position) {
        // Builds the title as name plus a 1-based counter. For example, name "客房" at index 2 of 5
        // photos gives "客房 (3/5)"; a null name gives " (3/5)".
        setTitle((name == null ? "" : name) + " (" + (position + 1) + "/" + imgs.size() + ")");
    }
}
