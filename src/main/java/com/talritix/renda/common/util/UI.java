/*
 * Wraps an Activity or a View so callers find child views the same way for both, with an optional
 * per-parent cache of lookups.
 */
package com.talritix.renda.common.util;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

public class UI {
    private Object item;

    private UI(Object item) {
        this.item = item;
    }

    public static UI create(View view) {
        return new UI(view);
    }

    public static UI create(Activity activity) {
        return new UI(activity);
    }


    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * assigns the result; returns null when the item is neither type.
     */
    public <T> T findById(int resId) {
        if (item instanceof Activity) {
            return (T) ((Activity) item).findViewById(resId);
        } else if (item instanceof View) {
            return (T) ((View) item).findViewById(resId);
        }
        return null;
    }

    /**
     * Caches lookups in a SparseArray kept as the parent's tag, so the tag cannot hold other data;
     * a stored null is looked up again on the next call.
     */
    public <T extends View> T getHolderView(int resId) {
        if (!(item instanceof View)) {
            throw new ClassCastException("only View can be used");
        }

        View parent = (View) item;
        View child = null;
        SparseArray<View> viewHolder = (SparseArray<View>) parent.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            parent.setTag(viewHolder);
        } else {
            child = viewHolder.get(resId);
        }

        if (child == null) {
            //  findViewById
            child = parent.findViewById(resId);
            viewHolder.put(resId, child);
        }

        return (T) child;
    }

}
