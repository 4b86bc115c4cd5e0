/*
 * Draws an underline beneath the text of a radio button while it is checked, with color, length,
 * padding, stroke and visibility read from XML attributes in init. Each constructor funnels into
 * init, which builds the shared Paint and registers the view as its own checked-change listener.
 * onMeasure sizes the view from its text plus room for the line, and onDraw paints the line before
 * the normal button drawing. Every check change sets showLine to the checked state and forwards
 * the event to the listener given to setmListener.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.talritix.renda.R;

/**
 * 自定义Indicator
 */

public class IndicatorRadioButton extends RadioButton implements
        RadioButton.OnCheckedChangeListener {
    private int lineColor;
    /**
     * Length of the line in pixels; -1 means the full measured width, which the first draw writes
     * back into this field.
     */
    private float lineWidth;
    private float linePadding;
    private boolean showLine;
    private int strokeWidth;

    private Paint mPaint;
    private Rect mBounds;

    private Context mContext;
    /**
     * External listener; callers must register through setmListener because the view already uses
     * setOnCheckedChangeListener for itself, and a later setOnCheckedChangeListener call would
     * replace it so the line stops following the checked state.
     */
    private OnCheckedChangeListener mListener;

    public void setmListener(OnCheckedChangeListener mListener) {
        this.mListener = mListener;
    }

    public IndicatorRadioButton(Context context) {
        super(context);
        init(context, null, android.R.attr.radioButtonStyle);
    }

    public IndicatorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, android.R.attr.radioButtonStyle);
    }

    public IndicatorRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;

        // Values are read by position in the styleable array, so the indices below must match that
        // array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.IndicatorRadioButton);
        lineColor = typedArray.getColor(0, Color.parseColor("#000000"));
        lineWidth = typedArray.getDimension(1, -1);
        linePadding = typedArray.getDimension(3, 0);
        strokeWidth = (int) typedArray.getDimension(2, 1);
        showLine = typedArray.getBoolean(4, true);
        typedArray.recycle();

        // Measuring and drawing use mPaint, whatever showLine is at inflation.
        mPaint = new Paint();
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(strokeWidth);
        mBounds = new Rect();

        this.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any stroke width other than -1 takes the custom path; only a -1 dimension falls back to
        // the platform measurement.
        if (strokeWidth != -1) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            float textWidth;
            float textHeight;
            String str = this.getText().toString();

            if (widthSpecMode != MeasureSpec.EXACTLY) {
                mPaint.setTextSize(this.getTextSize());
                textWidth = mPaint.measureText(str);
                // Unless the width is exact, the width becomes the compound paddings plus the
                // measured text width, replacing the spec size even in AT_MOST mode.
                widthSpecSize = (int) (this.getCompoundPaddingLeft() + textWidth + this.getCompoundPaddingRight());
            }

            if (heightSpecMode != MeasureSpec.EXACTLY) {
                mPaint.setTextSize(this.getTextSize());
                mPaint.getTextBounds(str, 0, str.length(), mBounds);
                textHeight = mBounds.height();
                // Height adds two strokes and two line paddings to the text height and paddings,
                // e.g. zero paddings, text 20px, stroke 2 and line padding 4 give 20 + 4 + 8 = 32.
                heightSpecSize = (int) (this.getCompoundPaddingTop() + textHeight + this.getCompoundPaddingBottom() + strokeWidth * 2 + linePadding * 2);
            }

            this.setMeasuredDimension(widthSpecSize, heightSpecSize);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showLine) {
            if (lineWidth == -1) {
                lineWidth = this.getMeasuredWidth();
            }
            // Centers the line: measured width 100 and line width 60 give start 20 and stop 80.
            float start = (this.getMeasuredWidth() - lineWidth) / 2.0f;
            float stop = start + lineWidth;
            // The line sits half a stroke above the bottom compound padding; height 32, bottom
            // padding 0 and stroke 3 put it at y = 31 after integer division.
            if (isChecked())
                canvas.drawLine(start,
                        this.getMeasuredHeight()
                                - this.getCompoundPaddingBottom() - (int) (strokeWidth / 2),
                        stop, this.getMeasuredHeight()
                                - this.getCompoundPaddingBottom() - (int) (strokeWidth / 2), mPaint);
        }
        // The line is drawn first so the button's text and drawable paint over it.
        super.onDraw(canvas);
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // From the first check change on, showLine follows the checked state, overriding the XML
        // value.
        setShowLine(isChecked());
        if (mListener != null) mListener.onCheckedChanged(buttonView,isChecked);
    }
}
