/*
 * Runs a countdown on a TextView. Each tick shows the remaining whole seconds followed by a
 * suffix, with optional separate colors and a countdown background, and onFinish restores the
 * text, the color and the default background. The public constructor uses no suffix, colors or
 * backgrounds, while the Builder supplies them through the private constructor. Both constructors
 * capture the view's text and default color when they run, so those are what onFinish restores.
 * The timer only runs after the caller invokes start() from CountDownTimer.
 */
package com.talritix.renda.ui.custumview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * @Desc 自定义倒计时类
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private int default_str_color = Color.BLACK;
    private String count_down_str = "";
    private String default_before_str;
    /**
     * Colors and background resources of 0 mean unset, and their spans or backgrounds are then
     * skipped. As a result, a fully transparent color value of 0 can't be chosen.
     */
    private int count_down_str_color;
    private int count_down_bg, default_bg;
    private int count_down_time_color;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The current text and color are captured so onFinish can restore them. No background is
        // set, so onFinish leaves the current one.
        default_before_str = mTextView.getText().toString();
        default_str_color = mTextView.getTextColors().getDefaultColor();
        this.mTextView.setClickable(false);//设置不可点击
    }

    /**
     * This constructor tolerates a null view when it reads the defaults. Unlike the public one, it
     * does not disable clicks here, and onTick does that on the first tick.
     */
    private CountDownTimerUtils(Builder builder, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // 获取默认文字内容
        if (null != mTextView) {
            default_before_str = mTextView.getText().toString();
            ColorStateList csl = mTextView.getTextColors();
            default_str_color = csl.getDefaultColor();
        }
        count_down_time_color = builder.countDownTimeColor;
        count_down_str_color = builder.countDownStrColor;
        count_down_str = builder.countDownStr;
        count_down_bg = builder.countDownBg;
        default_bg = builder.defaultBg;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        mTextView.setClickable(false);//设置不可点击
        if (millisUntilFinished == 1000) {
            this.onFinish();
        }
        if (count_down_bg != 0)
            mTextView.setBackgroundResource(count_down_bg);//设置倒计时时的样式
        // The number is millisUntilFinished / 1000 with truncation. Example: 59980 ms with the
        // suffix "s" gives "59s".
        mTextView.setText((millisUntilFinished / 1000) + count_down_str);
        // timeLen is the digit count. For 59 it is 2, so the time span covers [0, 2) and the
        // suffix span covers [2, 3).
        int timeLen = String.valueOf(millisUntilFinished / 1000).length();
        SpannableString spannableString = new SpannableString(mTextView.getText().toString()); //获取按钮上的文字
        if (count_down_time_color != 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(count_down_time_color);/*设置字体颜色*/
            // The time color covers exactly the digits of the number.
            spannableString.setSpan(foregroundColorSpan, 0, timeLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextView.setText(spannableString);
        }
        if (count_down_str_color != 0) {
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(count_down_str_color);/*设置字体颜色*/
            // The suffix color starts after the number and runs to the end of the text.
            spannableString.setSpan(foregroundColorSpan2, timeLen, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both spans are set on the same SpannableString, so this second setText keeps the
            // time color as well.
            mTextView.setText(spannableString);
        }
    }

    @Override
    public void onFinish() {

        // This re-enables clicks and restores the captured text, color and background. If no
        // default background was set (0), the current one stays.
        mTextView.setClickable(true);//重新获得点击
        mTextView.setText(default_before_str);  //还原重新开始
        mTextView.setTextColor(default_str_color);
        if (default_bg != 0)
            mTextView.setBackgroundResource(default_bg);//恢复默认背景
    }

    /**
     * 倒计时类构造器
     */
    public static class Builder {

        private TextView textView;//按钮view
        private int countDownTimeColor;//倒计时时间颜色
        private int countDownStrColor;//倒计时描述文字颜色
        /**
         * millisInFuture and countDownInterval stay 0 unless they are set, and build passes them
         * straight to CountDownTimer.
         */
        private long millisInFuture;//总时间
        private long countDownInterval;//计时器时间间隔
        private String countDownStr;//倒计时描述文字
        private int countDownBg;//倒计时时的背景
        private int defaultBg;//默认背景

        public Builder() {

        }

        public Builder setTextView(TextView textView) {
            this.textView = textView;
            return this;
        }

        /**
         * 传入倒计时时间颜色
         */
        public Builder setCountDownTimeColor(int countDownTimeColor) {
            this.countDownTimeColor = countDownTimeColor;
            return this;
        }

        /**
         * 传入倒计时描述文字颜色
         */
        public Builder setCountDownStrColorr(int countDownStrColor) {
            this.countDownStrColor = countDownStrColor;
            return this;
        }

        /**
         * 传入时间差
         *
         * @param millisInFuture 开始时间和结束时间之间的毫秒数
         */
        public Builder setMillisInFuture(long millisInFuture) {
            this.millisInFuture = millisInFuture;
            return this;
        }

        /**
         * 传入时间间隔
         */
        public Builder setCountDownInterval(long countDownInterval) {
            this.countDownInterval = countDownInterval;
            return this;
        }

        /**
         * 传入描述text
         */
        public Builder setCountDownStr(String countDownStr) {
            this.countDownStr = countDownStr;
            return this;
        }

        /**
         * 传入倒计时背景图
         */
        public Builder setCountDownBg(int countDownBg) {
            this.countDownBg = countDownBg;
            return this;
        }

        /**
         * 传入默认背景图
         */
        public Builder setDefaultBg(int defaultBg) {
            this.defaultBg = defaultBg;
            return this;
        }

        /**
         * Creates the timer from the Builder's current values but does not start it. Setter calls
         * made afterwards do not affect it, because the constructor copies the values.
         */
        public CountDownTimerUtils build() {
            return new CountDownTimerUtils(this, textView, millisInFuture, countDownInterval);
        }

    }
}
