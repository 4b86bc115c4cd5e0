/*
 * Fills in a shared title bar (a centre title, a left back icon and a right text or icon slot),
 * finding each part by a fixed view id under an Activity or a root View. The static methods each
 * change one part right away. The Builder collects settings and applies them all in one process()
 * call. Every lookup goes through UI, so an Activity and a View are handled alike, and every
 * lookup runs against the current view tree, so the layout must already be set.
 */
package com.talritix.renda.common.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;

/**
 * desc: 标题相关的设置类
 */
public class TitleHelper {

    /**
     * Only a Builder made from an Activity gets a default back click that finishes the screen.
     */
    public static Builder create(Activity activity) {
        return new Builder(activity);
    }

    public static Builder create(View root) {
        return new Builder(root);
    }

    /**
     * Unlike process(), this assumes the title view exists; a missing tv_title_top gives a
     * NullPointerException here.
     */
    public static void setTitleText(View root, String text) {
        TextView tvTitle = UI.create(root).findById(R.id.tv_title_top);
        tvTitle.setText(text);
    }

    /**
     * Clears the slot's text and draws the icon in its left compound position at the drawable's
     * own size, so text and icon never show together.
     */
    public static void setRightIcon(View root, int iconRes) {
        TextView btnUser = UI.create(root).findById(R.id.tv_call_me);
        btnUser.setText("");
        btnUser.setCompoundDrawablesWithIntrinsicBounds(root.getResources().getDrawable(iconRes), null, null, null);
    }

    public static void setLeftIcon(View root, int iconRes) {
        ImageView ivBack = UI.create(root).findById(R.id.iv_back);
        ivBack.setImageResource(iconRes);
    }

    public static void setLeftIcon(View root, int iconRes, View.OnClickListener listener) {
        ImageView ivBack = UI.create(root).findById(R.id.iv_back);
        ivBack.setImageResource(iconRes);
        // Looks up the same back view a second time; the listener lands on ivBack.
        UI.create(root).<ImageView>findById(R.id.iv_back).setOnClickListener(listener);
    }

    /**
     * 设置标题右边的文字
     */
    public static void setTitleRightText(View root, String text) {
        TextView tvRight = UI.create(root).findById(R.id.tv_call_me);
        tvRight.setText(text);
    }

    public static void setTitleRightText(View root, String text, int textColor) {
        TextView tvRight = UI.create(root).findById(R.id.tv_call_me);
        tvRight.setText(text);
        tvRight.setTextColor(textColor);
    }

    /**
     * Holds settings until process(). By default there is no title text (process writes null), the
     * right slot is hidden, the left icon is shown, and there is no right icon while rightRes is
     * 0.
     */
    public static class Builder {
        private Object obj;
        private String titleText;
        private String rightText;
        private int rightRes;
        private View.OnClickListener rightIconClickListener;
        private View.OnClickListener leftIconClickListener;
        private boolean showRight;
        private boolean showLeft = true;

        private Builder(Object obj) {
            this.obj = obj;
        }

        public Builder title(String title) {
            this.titleText = title;
            return this;
        }

        public Builder titleRight(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder titleRightRes(int res) {
            this.rightRes = res;
            return this;
        }

        public Builder leftIconClick(View.OnClickListener listener) {
            this.leftIconClickListener = listener;
            return this;
        }

        public Builder rightIconClick(View.OnClickListener listener) {
            this.rightIconClickListener = listener;
            return this;
        }

        public Builder showRight(boolean showRight) {
            this.showRight = showRight;
            return this;
        }

        public Builder showLeft(boolean showLeft) {
            this.showLeft = showLeft;
            return this;
        }

        /**
         * Each part is applied only when its view is found, so layouts that lack some of these ids
         * still work.
         */
        public void process() {
            UI ui;
            if (obj instanceof Activity) {
                ui = UI.create((Activity) obj);
            } else {
                ui = UI.create((View) obj);
            }

            //  标题栏设置
            TextView tvTitle = ui.findById(R.id.tv_title_top);
            if (tvTitle != null) {
                tvTitle.setText(titleText);
            }

            TextView btnUser = ui.findById(R.id.tv_call_me);
            if (btnUser != null) {
                // A null or empty rightText leaves the slot's current text as it is instead of
                // clearing it.
                if (!StrUtil.isEmpty(rightText)) {
                    btnUser.setText(rightText);
                }
                // 0 means no icon was requested; the drawable is loaded from the Activity or View
                // that obj holds.
                if (rightRes != 0) {
                    Drawable drawable;
                    if (obj instanceof Activity) {
                        drawable = ((Activity) obj).getResources().getDrawable(rightRes);
                    } else {
                        drawable = ((View) obj).getResources().getDrawable(rightRes);
                    }
                    btnUser.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }

            //  没有默认的标题
            if (ui.findById(R.id.tv_title_top) == null) return;

            // Reached only when tv_title_top exists; without it, the back and right views keep
            // their old visibility and listeners.
            View iconBack = ui.findById(R.id.iv_back);
            View rightView = ui.findById(R.id.tv_call_me);

            if (iconBack != null) {
                iconBack.setVisibility(showLeft ? View.VISIBLE : View.GONE);
                // With no listener given, back finishes the Activity; when built from a View, the
                // default click does nothing.
                if (leftIconClickListener == null) {
                    iconBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (obj instanceof Activity) {
                                Activity activity = (Activity) obj;
                                activity.finish();
                            }
                        }
                    });
                } else {
                    iconBack.setOnClickListener(leftIconClickListener);
                }
            }

            if (rightView != null) {
                // showRight defaults to false, so the slot stays hidden unless showRight(true) is
                // called; a given listener is attached even while the slot is hidden.
                rightView.setVisibility(showRight ? View.VISIBLE : View.GONE);
                if (rightIconClickListener != null) {
                    rightView.setOnClickListener(rightIconClickListener);
                }
            }
        }
    }
}
