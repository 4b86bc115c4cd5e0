/*
 * A rating bar held at five stars with whole-star steps; rating changes reach the caller through a
 * small listener that wraps the platform callback and passes on only the rating value.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 5颗星、按整星评分的评分条
 */
public class CustumRatingBar extends AppCompatRatingBar {

    public CustumRatingBar(Context context) {
        super(context);
        init();
    }

    public CustumRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from both constructors after super, so any star count or step size set in XML is
     * replaced; with a step of 1, a touch at 3.4 stars snaps to 3.
     */
    private void init() {
        setNumStars(5);
        setStepSize(1);
    }

    /** 选中的星数 */
    public float getStarStep() {
        return getRating();
    }

    /**
     * Replaces any OnRatingBarChangeListener set before. fromUser is ignored, so a setRating call
     * reaches the listener just as a touch does. A null listener is accepted and simply drops the
     * events.
     */
    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (listener != null) listener.onRatingChange(rating);
            }
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }
}
