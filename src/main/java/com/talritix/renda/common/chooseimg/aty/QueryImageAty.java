/*
 * Shows the images passed in the launching intent as a swipeable full-screen gallery with a
 * "current / total" counter. initView reads the start position, the string list and the resource
 * type from the extras. initFilePath builds one PhotoView per entry and sets maxSize, then
 * initAdapter attaches the pager and jumps to the chosen page. The adapter reuses those prebuilt
 * views: for type URL it loads each string through AppConfig.showImg, and for any other type it
 * sets the parsed Uri. Page changes update the counter and selectPosition.
 */
package com.talritix.renda.common.chooseimg.aty;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class QueryImageAty extends BaseActivity implements View.OnClickListener {
    /**
     * The extra keys RESOURCE_TYPE, SELECT_POSITION and URLS are read in initView, so callers must
     * put their values under these same keys.
     */
    public static   String RESOURCE_TYPE ="resource_type";
    /**
     * These type codes are compared against the RESOURCE_TYPE extra; a missing extra defaults to
     * 0, which means URL.
     */
    private static   int URL =0;
    private static   int URI =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    private Bundle bundle;
    private int type;

    /**
     * Zero-based index of the page being shown; the counter displays it plus one, so index 2 reads
     * "3".
     */
    private int selectPosition;
    /**
     * Total image count, set by initFilePath and shown as the counter's denominator.
     */
    private int maxSize;
    private ImageView ivBack;
    private TextView tvSmall;
    private TextView tvBig;
    private ViewPager mViewPager;
    private List<Uri> uris;
    private List<String> urls;
    public static   String SELECT_POSITION ="select_position";
    public static   String URLS ="urls";
    /**
     * Holds one PhotoView per image, created up front and reused by the adapter, so getCount
     * equals the image count.
     */
    private List<PhotoView> views=new ArrayList<>();
    private MyAdapter adapter;

    @Override
    protected void initWindow() {
        super.initWindow();
        StatusBarUtil.setTransparentForImageView(this,null);
    }

    @Override
    protected void initView() {
        bundle=getIntent().getExtras();
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvSmall = (TextView) findViewById(R.id.tv_small);
        tvBig = (TextView) findViewById(R.id.tv_big);
        ivBack.setOnClickListener(this);
        // Without extras nothing is loaded, no adapter is set and the pager stays empty.
        if (bundle!=null){
           selectPosition=bundle.getInt(SELECT_POSITION,0);
            // initFilePath reads urls without a null check, so the URLS extra must be present
            // whenever extras exist.
            urls=bundle.getStringArrayList(URLS);
            type=bundle.getInt(RESOURCE_TYPE,0);
            initFilePath();
            // The counter is set after initFilePath because maxSize is only known once the views
            // are built.
            tvSmall.setText(selectPosition+1+"");
            tvBig.setText(maxSize+"");
            initAdapter();
        }
    }

    private void initFilePath(){
       // For URL the views are left blank here; each image is loaded later, in instantiateItem.
       if (type==URL){
           for (int i=0;i<urls.size();i++){
               PhotoView photoView=new PhotoView(QueryImageAty.this);
               views.add(photoView);
           }
           maxSize=urls.size();
       }else {
           // For any other type each string is parsed into a Uri and shown straight away.
           uris=changeUrl2Uri(urls);
           for (int i=0;i<uris.size();i++){
               PhotoView imageView=new PhotoView(QueryImageAty.this);
               imageView.setImageURI(uris.get(i));
               views.add(imageView);
           }
           maxSize=uris.size();
       }
    }

    private void initAdapter() {
        adapter=new MyAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvSmall.setText(position+1+"");
                selectPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after setAdapter so that the requested page exists. The counter was already
        // set from selectPosition in initView, so it is right before any page change is reported.
        mViewPager.setCurrentItem(selectPosition);
    }

    /**
     * Adapter over the prebuilt views list. getItemPosition returns POSITION_NONE, so
     * notifyDataSetChanged makes the pager recreate every page.
     */
    class  MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = views.get(position);
            // A reused view can still be attached to this container from an earlier instantiation.
            // It is detached first because ViewGroup.addView throws when the child already has a
            // parent.
            if (container.equals(view.getParent())){
                container.removeView(view);
            }
            if (type==URL){
                // The image is loaded again each time this page is instantiated, with
                // R.mipmap.empty passed for both drawable arguments.
                AppConfig.showImg(QueryImageAty.this,urls.get(position),view,R.mipmap.empty,R.mipmap.empty);
            }else {
                view.setImageURI(uris.get(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Parses each string with Uri.parse and keeps the order; null or empty input yields an empty
     * list, which makes maxSize 0.
     */
    private List<Uri> changeUrl2Uri(List<String>urls){
        List<Uri> uris=new ArrayList<>();
        if (urls!=null&&urls.size()>0){
            for (int i=0;i<urls.size();i++){
                uris.add(Uri.parse(urls.get(i)));
            }
        }
        return uris;
    }


    @Override
    public void onClick(View v) {
        int i=v.getId();
        // Only the back arrow has this listener, and it closes the screen.
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_quert_image;
    }


}
