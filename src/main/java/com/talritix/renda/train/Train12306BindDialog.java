/*
 * Shows a dialog that asks for an account name and a password. init inflates the layout once, caps
 * the account field length and wires the close icon and cancel button to dismiss. The commit
 * button does nothing until a caller hands a listener to setData. setData can also set the title
 * and pre-fill the account. The commit listener can read the current input back through getAccount
 * and getPassword, which read the fields live on each call.
 */
package com.talritix.renda.train;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class Train12306BindDialog extends Dialog {

    private Context context;
    private TextView tvTitle,tvAccountType,tvCommit,tvCancel;
    private ClearEditText editAccount,editPassword;
    private View ivClose;

    public Train12306BindDialog(@NonNull Context context) {
        this(context, R.style.custom_dialog);

    }

    public Train12306BindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);

    }

    protected Train12306BindDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);

    }

    private void init(Context context){
        this.context=context;
        // The second call overrides the first, so a touch outside the dialog never cancels it,
        // while setCancelable(true) still lets the back key cancel it.
        setCanceledOnTouchOutside(true);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.train_12306_bind_layout, null);
        setContentView(view);
        tvAccountType = view.findViewById(R.id.tv_account_type);
        tvTitle = view.findViewById(R.id.tv_title);
        editAccount = view.findViewById(R.id.edit_account);
        editPassword = view.findViewById(R.id.edit_password);
        editPassword.setIsNotClear(true);
        tvCommit = view.findViewById(R.id.tv_commit);
        tvCancel = view.findViewById(R.id.tv_cancel);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded so a tap that arrives after the dialog has already gone does not call
                // dismiss a second time; the cancel button below does the same.
                if(isShowing()){
                    dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowing()){
                    dismiss();
                }
            }
        });

        editAccount.setMax(30);//极限用户名长度

    }

    /**
     * A null or empty title keeps whatever the layout shows. A non-empty account is pre-filled and
     * focus jumps to the password field so the user types that next. A null listener leaves any
     * commit listener set by an earlier call in place.
     */
    public void setData(String title,String accountString, View.OnClickListener listener){
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(accountString)){
            editAccount.setText(accountString);
            editPassword.requestFocus();
        }

        if(listener!=null){
            tvCommit.setOnClickListener(listener);
        }

    }

    /**
     * Reads the field text at the moment of the call, so it reflects whatever the user has typed
     * or cleared since setData.
     */
    public String getAccount(){
        return editAccount.getText().toString();
    }

    public String getPassword(){
        return editPassword.getText().toString();
    }

}
