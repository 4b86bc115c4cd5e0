/*
 * Draws grid dividers as solid rectangles. getItemOffsets decides, for each item, how much space
 * to leave on its right and bottom edge. onDraw calls getItemOffsets again for each visible child,
 * so the painted lines always match the reserved space. The header shift and the last-row and
 * last-column tests work on adapter positions, so they stay right while scrolling.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线：每项右边和下边留size宽的color色线；最后一列/行是否画由showLastDivider定，
 * isExistHead为true时第一项是头部，不画线也不参与行列计算
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final boolean showLastDivider;
    private final boolean isExistHead;

    public DividerGridItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
        isExistHead = builder.isExistHead;
    }

    /**
     * Any layout manager other than GridLayoutManager counts as one column, so every item is in
     * the last column.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions are shifted down by one when there is a header, so the first real item counts
        // as 0. The header, and a view with no adapter position (-1), end up negative and get zero
        // offsets.
        int pos = parent.getChildAdapterPosition(view) - (isExistHead ? 1 : 0);
        int count = state.getItemCount() - (isExistHead ? 1 : 0);
        if (pos < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int span = spanCount(parent);
        boolean lastColumn = (pos + 1) % span == 0;
        // The last row starts at count minus the size of the final partial row. With span 3 and
        // count 7 that is 7-1=6, so only pos 6 counts. With count 6 the final row is full and
        // starts at 6-3=3, so pos 3 to 5 count.
        boolean lastRow = pos >= count - ((count % span == 0) ? span : count % span);
        outRect.set(0, 0, lastColumn && !showLastDivider ? 0 : size, lastRow && !showLastDivider ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            if (offsets.right > 0) {
                // The right strip reaches down by offsets.bottom so it also fills the corner
                // square where the right and bottom gaps meet.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        /**
         * Defaults to 1 px. color stays 0 unless color() is called, and 0 is a fully transparent
         * ARGB value.
         */
        private int size = 1;
        private boolean showLastDivider;
        private boolean isExistHead;

        public Builder(Context context) {
            this.context = context;
        }

        /** 颜色资源id */
        public Builder color(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder showLastDivider(boolean show) {
            showLastDivider = show;
            return this;
        }

        /** 线宽(px) */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder isExistHead(boolean isExistHead) {
            this.isExistHead = isExistHead;
            return this;
        }
    }
}
