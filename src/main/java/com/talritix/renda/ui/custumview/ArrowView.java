/*
 * Draws a horizontal line across the view's vertical middle with a stroked arrowhead at its right
 * edge, using one Paint and one Path shared by the drawing methods. init reads the styled
 * attributes once and derives distance, the half-height of the arrowhead, which both measureHeight
 * and the drawing code use as the vertical offset of the center line. onDraw draws the line first
 * and then the head, and drawArrow resets the shared path before building the head. The height
 * follows the arrow size unless the parent fixes it.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.talritix.renda.R;

/**
 * @usage 箭头
 */

public class ArrowView extends View {
    private Paint mPaint;
    private Path path;
    private int mDirection;
    //default is 20;
    private int mEdgeWidth = 20;
    private boolean mIsDash;
    private float mArrowWidth;
    /**
     * 箭头数量
     */
    private int mArrowCount;
    private double angle;
    private int mAngle;
    private int mBorderColor;
    /**
     * The offset from the top padding to the center line, and half the total arrow height; it is
     * computed once in init.
     */
    private float distance;
    private DashPathEffect effect;

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    public ArrowView(Context context) {
        this(context, null, 0);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by their index in the MimeArrowView styleable. The defaults are a 30
        // degree angle, two head strokes, a 4 px stroke width and no dashes, and the color falls
        // back to a resource color.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MimeArrowView, defStyleAttr, 0);
        mAngle = ta.getInteger(2, 30);
        angle = Math.toRadians(mAngle);
        mArrowCount = ta.getInteger(4, 2);
        mArrowWidth = ta.getDimension(0, 4);
        // Each head stroke runs mEdgeWidth pixels back from the tip, so its vertical rise is edge
        // times tan(angle), plus half the stroke width. Example: 20 * tan(30°) = 11.55, plus 4 / 2
        // gives 13.55.
        distance = (float) (mEdgeWidth * Math.tan(angle) + mArrowWidth / 2);
        mDirection = ta.getInteger(5, 2);
        mIsDash = ta.getBoolean(3, false);
        mBorderColor = ta.getColor(1, ContextCompat.getColor(context,R.color.devider_dan));
        ta.recycle();

        //初始化画笔
        mPaint = new Paint();
        mPaint.setColor(mBorderColor);
        mPaint.setStrokeWidth(mArrowWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        if (mIsDash) {
            // The intervals alternate on and off lengths (1 on, 2 off, 2 on, 2 off), and the
            // pattern starts 1 pixel in.
            effect = new DashPathEffect(new float[]{1, 2, 2, 2}, 1);
        }
        //path
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, measureHeight(heightMeasureSpec));
    }

    //测量高度
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // The natural height is the full arrow (2 * distance) plus vertical padding. Example: with
        // no padding, (int) 27.1 gives 27 px. This is used for UNSPECIFIED and, capped by size, for AT_MOST.
        int result = (int) (getPaddingTop() + getPaddingBottom() + distance * 2);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(result, size);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsDash) {
            mPaint.setPathEffect(effect);
        }
        drawLine(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        path.reset();
        // Counts 0 and 2 start with the upper stroke, from mEdgeWidth left of the right padding
        // edge at the top, down to the tip on the center line. Only count 2 adds the lower stroke
        // down to 2 * distance. Count 1 draws just the lower stroke, and any other count draws
        // nothing.
        if (mArrowCount == 0 || mArrowCount == 2) {
            path.moveTo(getMeasuredWidth() - getPaddingRight() - mEdgeWidth, getPaddingTop());
            path.lineTo(getMeasuredWidth() - getPaddingRight(), distance + getPaddingTop());
            if (mArrowCount == 2) {
                path.lineTo(getMeasuredWidth() - getPaddingRight() - mEdgeWidth, distance * 2 + getPaddingTop());
            }
        } else if (mArrowCount == 1) {
            path.moveTo(getMeasuredWidth() - getPaddingRight() - mEdgeWidth, distance * 2 + getPaddingTop());
            path.lineTo(getMeasuredWidth() - getPaddingRight(), distance + getPaddingTop());
        }
        canvas.drawPath(path, mPaint);
    }

    private void drawLine(Canvas canvas) {
        // The line lies at distance below the top padding and runs from the left padding to the
        // right padding edge, so it ends at the arrow tip.
        path.moveTo(getPaddingLeft(), distance + getPaddingTop());
        path.lineTo(getMeasuredWidth() - getPaddingRight(), distance + getPaddingTop());
        canvas.drawPath(path, mPaint);
    }

}
