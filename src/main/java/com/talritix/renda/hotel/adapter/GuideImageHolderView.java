/*
 * Supplies pages for the convenientbanner library's Holder interface: createView builds one
 * full-size, center-cropped ImageView per holder, and UpdateUI later fills it with the drawable
 * resource id given as that page's data.
 */
package com.talritix.renda.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;

public class GuideImageHolderView implements Holder<Integer> {
    private ImageView imageView;
    TextView tvGo;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView.setLayoutParams(params);

        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(7000);
        imageView.setMaxWidth(7000);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // The Integer data is used directly as a drawable resource id, and createView must have
        // run first because imageView is only assigned there.
        imageView.setImageResource(data);
    }

    public void setTv(TextView tv) {
        this.tvGo = tv;
    }
}
