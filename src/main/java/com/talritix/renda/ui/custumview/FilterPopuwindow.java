/*
 * A popup with a title and a single-choice PopuModel list. The superclass builds the list through
 * getAdapter, and the constructor then sets the row layout, click listener and title on that
 * adapter. The updata overloads set each model's checked flag before handing the list to the
 * adapter.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.widget.ListAdapter;

import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.poputil.BasePopupWindow;

import java.util.List;

/**
 * 底部弹出的单选列表：标题 + PopuModel选项(itemLayout为条目布局)，点选项回调位置
 */
public class FilterPopuwindow extends BasePopupWindow {
    /** 在父类构造中由getAdapter赋值，故不能有初始值 */
    private PopuAdpater adapter;

    public FilterPopuwindow(Context context, int itemLayout, String title, PopuAdpater.OnPopItemClickListener listener) {
        // Field initializers run only after super returns, so an initializer on adapter would
        // overwrite the one getAdapter created here.
        super(context);
        adapter.setItemLayout(itemLayout);
        adapter.setOnPopItemClickListener(listener);
        setTitle(title);
    }

    @Override
    protected ListAdapter getAdapter(Context context) {
        adapter = new PopuAdpater(context);
        return adapter;
    }

    /** 按各项自身的选中状态显示 */
    public void updata(List<PopuModel> list) {
        adapter.setData(list);
    }

    /** 只选中position项 */
    public void updata(List<PopuModel> list, int position) {
        // Each item is set explicitly, so checks left from an earlier call are cleared. A position
        // outside the list leaves nothing checked.
        for (int i = 0; i < list.size(); i++) list.get(i).setChecked(i == position);
        adapter.setData(list);
    }

    /** 只选中名称为name的项 */
    public void updata(List<PopuModel> list, String name) {
        // Items with a null name are never checked. If several share the name, all of them are
        // checked.
        for (PopuModel model : list) model.setChecked(model.getName() != null && model.getName().equals(name));
        adapter.setData(list);
    }

    public void newDismiss() {
        dismiss();
    }
}
