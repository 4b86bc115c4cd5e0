/*
 * Base activity that pairs a page with a presenter of type P: the presenter is created before the
 * base onCreate, cancelling the loading dialog unsubscribes its pending work, and onDestroy
 * detaches the view.
 */
package com.talritix.renda.main.aty;

import android.content.DialogInterface;
import android.os.Bundle;

import com.talritix.renda.main.presenter.BasePresenter;

 public abstract  class MvpActivity<P extends BasePresenter> extends BaseActivity{
     public  P mvpPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first so mvpPresenter already exists while the base onCreate runs.
        mvpPresenter=createPresenter();
        super.onCreate(savedInstanceState);
        // loadDialog comes from the base class and is used here, so it must exist once
        // super.onCreate returns.
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                if(mvpPresenter!=null){
                    mvpPresenter.onUnsubscribe();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mvpPresenter!=null){
            mvpPresenter.detachView();
        }
    }
    protected abstract P createPresenter();
}
