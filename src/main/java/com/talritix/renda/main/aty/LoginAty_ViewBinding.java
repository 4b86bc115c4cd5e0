package com.talritix.renda.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/**
 * Binds LoginAty's views and click handlers. Each View field keeps a view that got a listener, so
 * unbind can detach it later. One instance serves one bind; once unbind has run it cannot be
 * reused.
 */
public class LoginAty_ViewBinding implements Unbinder {
    private LoginAty target;

    private View tvLoginView;
    private View tvForgetPwdView;
    private View tvGetVerifyCodeView;
    private View tvLoginWayView;
    private View tvPactView;
    private View ivPicVerifyCodeView;
    private View contentView;

    @UiThread
    public LoginAty_ViewBinding(LoginAty target) {
        // With only the activity given, lookups search its window's decor view, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginAty_ViewBinding(final LoginAty target, View source) {
        this.target = target;

        target.cedtAccount = Utils.findRequiredViewAsType(source, R.id.cedt_account, "field 'cedtAccount'", ClearEditText.class);
        target.cedtPwd = Utils.findRequiredViewAsType(source, R.id.cedt_pwd, "field 'cedtPwd'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // The debouncing listener drops clicks that arrive after the first one until the main
        // thread runs its posted reset, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler forwards to the single target.onClick, which has to branch on the
                // clicked view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
        target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'onClick'");
        target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
        tvGetVerifyCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_loginWay, "field 'tvLoginWay' and method 'onClick'");
        target.tvLoginWay = Utils.castView(view, R.id.tv_loginWay, "field 'tvLoginWay'", TextView.class);
        tvLoginWayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pact, "field 'tvPact' and method 'onClick'");
        target.tvPact = Utils.castView(view, R.id.tv_pact, "field 'tvPact'", TextView.class);
        tvPactView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_verifyCode, "field 'ivVerifyCode'", ImageView.class);
        target.cedtVerifyCode = Utils.findRequiredViewAsType(source, R.id.cedt_verifyCode, "field 'cedtVerifyCode'", ClearEditText.class);
        target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verifyCode, "field 'llVerifyCode'", LinearLayout.class);
        target.cedtPicVerifyCode = Utils.findRequiredViewAsType(source, R.id.cedt_pic_verify_code, "field 'cedtPicVerifyCode'", EditText.class);
        target.ll_pic_verify_code = Utils.findRequiredViewAsType(source, R.id.ll_pic_verify_code, "field 'll_pic_verify_code'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_pic_verify_code, "field 'ivPicVerifyCode' and method 'onClick'");
        target.ivPicVerifyCode = Utils.castView(view, R.id.iv_pic_verify_code, "field 'ivPicVerifyCode'", ImageView.class);
        ivPicVerifyCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // content_view is bound only for its click and has no field on the target, but its view is
        // still kept so the listener can be cleared.
        view = Utils.findRequiredView(source, R.id.content_view, "method 'onClick'");
        contentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAty target = this.target;
        // A second unbind throws. The target is cleared before anything else, so a repeated call
        // fails before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references means its fields no longer hold the view tree
        // after unbinding.
        target.cedtAccount = null;
        target.cedtPwd = null;
        target.tvLogin = null;
        target.tvForgetPwd = null;
        target.ivAccount = null;
        target.ivPassword = null;
        target.llAccount = null;
        target.llPassword = null;
        target.multipleStatusView = null;
        target.tvGetVerifyCode = null;
        target.tvLoginWay = null;
        target.tvPact = null;
        target.ivVerifyCode = null;
        target.cedtVerifyCode = null;
        target.llVerifyCode = null;
        target.cedtPicVerifyCode = null;
        target.ll_pic_verify_code = null;
        target.ivPicVerifyCode = null;

        // Each listener captures the target. Clearing them removes the path from these views back
        // to the activity.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
        tvGetVerifyCodeView.setOnClickListener(null);
        tvGetVerifyCodeView = null;
        tvLoginWayView.setOnClickListener(null);
        tvLoginWayView = null;
        tvPactView.setOnClickListener(null);
        tvPactView = null;
        ivPicVerifyCodeView.setOnClickListener(null);
        ivPicVerifyCodeView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
