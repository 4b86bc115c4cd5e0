/*
 * Banner page holder: createView inflates one page and keeps its ImageView, then UpdateUI loads
 * the given image address into that view. createView must therefore run first on each holder.
 */
package com.talritix.renda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cc.lenovo.mylibray.util.GlideUtil;
import com.talritix.renda.R;

/**
 * 轮播图的一页：按图片地址加载(同IndexFgt中的同名内部类)
 */
public class LocalImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the item layout's own root layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.index_banner_item, null);
        imageView = (ImageView) view.findViewById(R.id.iv);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The same drawable is shown while loading and when loading fails.
        GlideUtil.loadImgNormal(context, data, imageView, R.mipmap.banner_top, R.mipmap.banner_top);
    }
}
