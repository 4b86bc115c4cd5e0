/*
 * Base class for fragments. onCreateView inflates the layout and binds views. onActivityCreated
 * then runs initLogic and requestData, and runs lazyLoad too if the fragment is already visible.
 * After that, setUserVisibleHint runs lazyLoad each time the fragment becomes visible, as long as
 * the view exists. onDestroyView unbinds and drops the root view.
 */
package com.talritix.renda.main.fgt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类: 加载布局、绑定控件, 可见时懒加载
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private Unbinder unbinder;
    /**
     * Keeps the last hint, because a pager can set it before the view exists; onActivityCreated
     * then uses it for the deferred load.
     */
    private boolean isVisibleToUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLogic();
        requestData();
        // Covers a hint that arrived before the view was built; setUserVisibleHint skipped
        // lazyLoad then because rootView was null.
        if (isVisibleToUser) lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Runs again on every switch to visible, so lazyLoad must be safe to call more than once.
        if (isVisibleToUser && rootView != null) lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        // Clearing the root view keeps a later visibility hint from calling lazyLoad while no view
        // exists.
        rootView = null;
    }

    public View getRootView() {
        return rootView;
    }

    protected abstract int getLayout();

    /** 初始化控件与逻辑 */
    protected void initLogic() {
    }

    /** 可见时加载 */
    protected void lazyLoad() {
    }

    /** 创建后加载 */
    protected void requestData() {
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
