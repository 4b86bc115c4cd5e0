// Stand-in for Android-PickerView 2.x as modified by the app (not served): one or two linked option columns.
package com.bigkoo.pickerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Columns here are platform NumberPickers, and only the first two are ever filled; the library
 * draws its own wheel views, and its setPicker also takes a third linked list.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final List<NumberPicker> columns = new ArrayList<>();
    private ArrayList<T> options1;
    private ArrayList<ArrayList<T>> options2;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    /** Shows the given layout above the columns; NumberPickers in it serve as the columns, else they are made here. */
    public OptionsPickerView(Context context, @LayoutRes int layoutRes) {
        super(context);
        View layout = LayoutInflater.from(context).inflate(layoutRes, body, false);
        body.addView(layout);
        findColumns(layout);
        if (columns.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 2; i++) {
                NumberPicker picker = new NumberPicker(context);
                row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                columns.add(picker);
            }
            body.addView(row);
        }
        for (NumberPicker picker : columns) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setVisibility(View.GONE);
        }
        columns.get(0).setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) fill(1, options2.get(newVal));
        });
    }

    private void findColumns(View view) {
        if (view instanceof NumberPicker) {
            columns.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findColumns(group.getChildAt(i));
        }
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        options1 = options1Items;
        options2 = options2Items;
        this.linkage = linkage && options2Items != null && columns.size() > 1;
        fill(0, options1Items);
        if (options2Items != null && columns.size() > 1) fill(1, options2Items.isEmpty() ? null : options2Items.get(0));
    }

    private void fill(int column, List<T> items) {
        NumberPicker picker = columns.get(column);
        picker.setVisibility(View.VISIBLE);
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
    }

    public void setSelectOptions(int option1) {
        columns.get(0).setValue(option1);
        if (linkage) fill(1, options2.get(option1));
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        if (columns.size() > 1) columns.get(1).setValue(option2);
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker picker : columns) picker.setWrapSelectorWheel(cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        boolean[] cyclic = {cyclic1, cyclic2, cyclic3};
        for (int i = 0; i < columns.size() && i < 3; i++) columns.get(i).setWrapSelectorWheel(cyclic[i]);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSubmit() {
        if (listener == null || options1 == null || options1.isEmpty()) return;
        int second = options2 != null && columns.size() > 1 ? columns.get(1).getValue() : 0;
        int third = columns.size() > 2 ? columns.get(2).getValue() : 0;
        listener.onOptionsSelect(columns.get(0).getValue(), second, third);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
