/*
 * Launch page for the app. onCreate finishes at once unless this activity is the root of its task;
 * otherwise it asks for location permissions, starts location and stores a push message passed as
 * an extra. While the "isFirst" preference is still true, initView builds a three-image guide
 * pager: the skip text, or a leftward fling on the last page, clears the preference and opens
 * LoginAty. Once the preference is false, initView builds nothing and every onResume opens
 * GuideAty. Back exits the whole app.
 */
package com.talritix.renda.main.aty;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.talritix.renda.R;
import com.talritix.renda.common.jpush.model.JPushMsgModel;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.global.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */
public class SecendGuideAty extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Pages over a fixed list of prebuilt views; instantiateItem returns the view itself as the
     * page key, so isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        /**
         * Removes the same view that instantiateItem added, so it can be added again when the page
         * comes back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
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
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Extra passed to LoginAty as true when the guide is left.
     */
    public static final String KEY_IS_FIRST = "firstInstall";

    private TextView tvSkin;
    private ImageView[] dots;
    /**
     * Three pages, so pics.length - 1 = 2 is the last page index the fling check looks for.
     */
    private static final int[] pics = {R.mipmap.icon_guide1, R.mipmap.icon_guide2, R.mipmap.icon_guide3};
    /**
     * Set by onPageSelected and read by the fling check.
     */
    private int currentIndex;
    private List<View> views;
    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private GestureDetector mGestureDetector;

    @Override
    protected void initView() {
        // The default of true means a fresh install builds the guide; afterwards this returns
        // early and onResume forwards to GuideAty.
        if (!SharedUtil.getBoolean(SecendGuideAty.this, "isFirst", true)) {
            return;
        }
        views = new ArrayList<>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView img;
        for (int pic : pics) {
            img = new ImageView(this);
            img.setLayoutParams(mParams);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageResource(pic);
            views.add(img);
        }
        vp = (ViewPager) findViewById(R.id.viewpager);
        vpAdapter = new ViewPagerAdapter(views);
        tvSkin=(TextView)findViewById(R.id.tv_skin);
        tvSkin.setVisibility(View.VISIBLE);
        vp.setAdapter(vpAdapter);
        vp.addOnPageChangeListener(this);
        // The gesture detector exists only on this first-run path, which is why both touch
        // overrides check it for null.
        slipToMain();
        tvSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag before opening login so later launches skip the guide; this
                // activity itself stays open.
                SharedUtil.putBoolean(getApplication(), "isFirst", false);
                Bundle bundle=new Bundle();
                bundle.putBoolean(KEY_IS_FIRST,true);
                startActivity(LoginAty.class, bundle);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Uses MyApplication's exit when available; otherwise it pops every activity off the
        // stack.
        Application app = getApplication();
        if (app instanceof MyApplication) {
            ((MyApplication) app).exitApp();
        } else
            ActivityStack.getInstance().popupAllActivity();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // 设置当前的小点的位置
    private void setCurDot(int positon) {
        // Ignores positions outside 0 to 2 and the page already current.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        dots[positon].setImageResource(R.drawable.shape_dot);
        dots[currentIndex].setImageResource(R.drawable.shape_dot_white);
        currentIndex = positon;
    }
    private void slipToMain() {
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            //参数解释：
            //e1：第1个ACTION_DOWN MotionEvent
            //e2：最后一个ACTION_MOVE MotionEvent
            //velocityX：X轴上的移动速度，像素/秒
            //velocityY：Y轴上的移动速度，像素/秒
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a fling on the last page counts. For example, going down at rawX 600 and
                // lifting at 540 gives 600 - 540 = 60, which is at least 50, so login opens; a 30
                // px move does nothing.
                if (currentIndex == pics.length - 1) {//最后一页向左滑动
                    if (e1.getRawX() - e2.getRawX() >= 50) {
                        SharedUtil.putBoolean(getApplication(), "isFirst", false);
                        Bundle bundle=new Bundle();
                        bundle.putBoolean(KEY_IS_FIRST,true);
                        startActivity(LoginAty.class, bundle);
                        // Returning true reports the fling as handled to the detector.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 给我们的手势
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the detector before the children; when it reports a handled gesture,
        // the event becomes ACTION_CANCEL so the ViewPager drops its own drag.
        if (mGestureDetector!=null&&mGestureDetector.onTouchEvent(ev)){
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Request code that identifies this permission request; the result handler does not check it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks exist only from API 23; below that, permissions are granted at
        // install.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // Only missing permissions are requested; if both are already granted, nothing is
            // asked.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns false after adding an ungranted permission to the list. It returns true, adding
        // nothing, when the permission is already granted or a rationale should be shown.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else  {
            return true;
        }

    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are only passed to super; location starts in onCreate without waiting for
        // them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning here after the guide flag was cleared also opens
        // GuideAty.
        if(!SharedUtil.getBoolean(SecendGuideAty.this, "isFirst", true)){
            startActivity(GuideAty.class, null);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch that is not the task root finishes here and skips permissions, location
        // and push handling.
        if (!isTaskRoot()) {
            Logger.d("finish");
            finish();
            return;
        }
        getPersimmions();
        // Location starts right after the permission request, without waiting for the user's
        // answer.
        AmapLocationUtils.getInstance().startLocation(getApplicationContext());
        if(getIntent().hasExtra("msg")){
            // The push message is kept in the AppConfig singleton so later pages can read it.
            JPushMsgModel model = (JPushMsgModel) getIntent().getSerializableExtra("msg");
            AppConfig.getInstance().setjPushMsgModel(model);
        }
    }

    @Override
    protected void initWindow() {
        // A transparent status bar lets the guide images extend beneath it.
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_secend_guide;
    }
}
