/*
 * Makes an ImageView square: it measures as usual, then forces the measured height to equal the
 * measured width, so a width of 300 gives 300×300 whatever the height spec was.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {



    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int realheight =  w;
        int realwidth = w;
        setMeasuredDimension(realwidth,realheight);
    }

}
