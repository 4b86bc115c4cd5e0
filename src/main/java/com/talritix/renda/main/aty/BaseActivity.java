/*
 * Base class that every screen extends. onCreate runs a fixed sequence: it records the activity on
 * ActivityStack, applies the orientation and window hooks, sets the layout, binds views and
 * creates the loading dialog. It then calls initView and initData. onDestroy reverses the steps
 * that need undoing. It also receives network on and off messages from SystemStateReceiver, and it
 * offers shared helpers for the title bar, navigation, the keyboard, a dial prompt, fragment
 * switching and window dimming.
 */
package com.talritix.renda.main.aty;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.SystemStateReceiver;
import com.talritix.renda.common.util.TitleHelper;
import com.talritix.renda.ui.custumview.LoadDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有页面的基类: 布局、标题栏、加载框、页面跳转、网络变化
 */
public abstract class BaseActivity extends AppCompatActivity implements SystemStateReceiver.NetworkListener {

    /**
     * Created in onCreate before initView, so subclasses can show it from initView onward.
     */
    public LoadDialog loadDialog;
    protected LayoutInflater inflater;
    /**
     * Made when the activity is constructed on the main thread, so posted tasks run on the UI
     * thread.
     */
    protected Handler uiHandler = new Handler();
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        inflater = LayoutInflater.from(this);
        // Pushed here and popped in onDestroy, so the stack holds only activities that are still
        // alive.
        ActivityStack.getInstance().pushActivity(this);
        setOrientation();
        initWindow();
        // The layout must be set before ButterKnife.bind, and both must come before initView, or
        // the bound fields would still be null there.
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        loadDialog = LoadDialog.initDialog(this, "正在加载中...", true, null);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on every resume so network messages reach this screen through
        // handleNetworkMessage.
        SystemStateReceiver.NetworkHandler.getInstance().registerPaymentListener(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so it does not stay attached to a destroyed
        // activity.
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
        if (unbinder != null) unbinder.unbind();
        ActivityStack.getInstance().popActivity(this);
        super.onDestroy();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initWindow() {
    }

    public void setOrientation() {
    }

    @Override
    public void handleNetworkMessage(Message msg) {
        // Message codes other than NETWORK_ON and NETWORK_OFF are ignored.
        if (msg.what == SystemStateReceiver.NETWORK_ON) onNetworkOn();
        else if (msg.what == SystemStateReceiver.NETWORK_OFF) onNetworkOff();
    }

    protected void onNetworkOn() {
    }

    protected void onNetworkOff() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Passes the text on to the custom title bar through the String overload, so setTitle
        // calls with a CharSequence update that bar too.
        setTitle(String.valueOf(title));
    }

    public void setTitle(String title) {
        TitleHelper.create(this).title(title).process();
    }

    public void setTitle(String title, View.OnClickListener leftListener) {
        TitleHelper.create(this).title(title).leftIconClick(leftListener).process();
    }

    public void setTitle(String title, String rightText, View.OnClickListener rightListener) {
        TitleHelper.create(this).title(title).titleRight(rightText).showRight(true).rightIconClick(rightListener).process();
    }

    public void setTitle(String title, View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener) {
        TitleHelper.create(this).title(title).leftIconClick(leftListener).titleRight(rightText).showRight(true)
                .rightIconClick(rightListener).process();
    }

    public void setTitle(View.OnClickListener leftListener, String title, String rightText, View.OnClickListener rightListener) {
        setTitle(title, leftListener, rightText, rightListener);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideInputMethod() {
        hideKeyboard();
    }

    /** 拨打客服电话 */
    public void call() {
        // Reads the hotline number from shared preferences; callMe swaps in a default when it is
        // empty.
        call(SharedUtil.getString(getApplicationContext(), SharedUtil.KEY_HOTTELNUM));
    }

    public void call(String phone) {
        callMe(this, "", phone);
    }

    public void callMe(Activity activity, String title, final String phone) {
        // A null or empty phone falls back to the kefu string resource.
        final String number = TextUtils.isEmpty(phone) ? getString(R.string.kefu) : phone;
        DialogUtil.showDialog(activity, title, number, "取消", null, "呼叫", (dialog, which) -> {
            dialog.dismiss();
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        });
    }

    public void showHideFragment(int containerId, Fragment show, Fragment hide) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!show.isAdded()) ft.add(containerId, show);
        ft.show(show);
        if (hide != null && hide != show) ft.hide(hide);
        // Adds the fragment on first use and then only shows it, and hides the other one unless it
        // is the same fragment. Committing with state loss allowed avoids an exception after state
        // is saved, but the change can be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /** 弹窗时改变窗口背景透明度 */
    public void dimBackground(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        // Animates the window alpha over 300 ms; for example, from 1.0 to 0.5 while a popup opens
        // and back again when it closes.
        animator.addUpdateListener(animation -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = (Float) animation.getAnimatedValue();
            getWindow().setAttributes(params);
        });
        animator.start();
    }
}
