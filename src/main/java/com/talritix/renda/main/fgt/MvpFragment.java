/*
 * Adds a presenter and a loading dialog to BaseFragment. onCreateView creates both before the
 * parent inflates and binds, so they already exist when initLogic and requestData run. Cancelling
 * the dialog also unsubscribes the presenter's pending work. onDestroyView dismisses the dialog
 * and detaches the presenter's view.
 */
package com.talritix.renda.main.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.ui.custumview.LoadDialog;

/**
 * MVP Fragment基类
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mvpPresenter;
    public LoadDialog loadDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created again on every view creation, since a view can be destroyed and
        // rebuilt while the fragment lives on.
        mvpPresenter = createPresenter();
        // When the user cancels the dialog, pending work is dropped through onUnsubscribe, so no
        // result comes back for a load the user gave up on.
        loadDialog = LoadDialog.initDialog(getActivity(), "正在加载中...", true, dialog -> {
            dialog.dismiss();
            if (mvpPresenter != null) mvpPresenter.onUnsubscribe();
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
        if (mvpPresenter != null) mvpPresenter.detachView();
    }

    protected abstract P createPresenter();

    /**
     * Works only when the host activity is a BaseActivity; any other host throws
     * ClassCastException. dimBackground below has the same rule.
     */
    public void hideInputMethod() {
        ((BaseActivity) getActivity()).hideInputMethod();
    }

    public void dimBackground(float from, float to) {
        ((BaseActivity) getActivity()).dimBackground(from, to);
    }
}
