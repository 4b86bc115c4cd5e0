/*
 * Loads a URL into an ImageView with Glide, through four variants that differ only in cropping and
 * disk caching. Each checks the URL with StrUtil.isEmpty first. An empty URL skips the request
 * options and loads the defaultImg resource directly, so errorImg only appears when a non-empty
 * URL fails to load. For a non-empty URL, defaultImg shows while loading and errorImg replaces it
 * on failure.
 */
package com.cc.lenovo.mylibray.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * 自定义所有的图片请求
     */
    public static void loadImg(Context context, String url, ImageView imageView, int defaultImg, int errorImg) {
        // This variant always applies centerCrop and disables disk caching, whatever the caller
        // needs.
        if (!StrUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    // 加载过程中占位的图
                    .placeholder(defaultImg)
                    // 加载失败时图
                    .error(errorImg)
                    .centerCrop()
                    // NONE 表示不缓存。
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // 设置占位图，当url为空或者在加载过程中展示的图片

            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            // Empty-URL path: the placeholder resource is loaded with none of the options, so it
            // is not center-cropped either.
            Glide.with(context).load(defaultImg).into(imageView);
        }
    }

    /**
     * @param diskCacheStrategy DiskCacheStrategy.NONE 不缓存 DiskCacheStrategy.AUTOMATIC 默认
     */
    public static void loadImg(Context context, String url, ImageView imageView, int defaultImg, int errorImg, DiskCacheStrategy diskCacheStrategy) {
        // A null strategy falls back to NONE, so passing null behaves like the five-argument
        // loadImg.
        if (!StrUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    // 加载过程中占位的图
                    .placeholder(defaultImg)
                    // 加载失败时图
                    .error(errorImg)
                    .centerCrop()
                    // 未传入缓存策略时不缓存
                    .diskCacheStrategy(diskCacheStrategy != null ? diskCacheStrategy : DiskCacheStrategy.NONE);
            // 设置占位图，当url为空或者在加载过程中展示的图片

            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(defaultImg).into(imageView);
        }
    }

    /**
     * @param diskCacheStrategy DiskCacheStrategy.NONE 不缓存 DiskCacheStrategy.AUTOMATIC 默认
     */
    public static void loadImgNormal(Context context, String url, ImageView imageView, int defaultImg, int errorImg, DiskCacheStrategy diskCacheStrategy) {
        // Same as the strategy overload of loadImg but without centerCrop, so scaling follows the
        // ImageView's own scaleType.
        if (!StrUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    // 加载过程中占位的图
                    .placeholder(defaultImg)
                    // 加载失败时图
                    .error(errorImg)
                    // 未传入缓存策略时不缓存
                    .diskCacheStrategy(diskCacheStrategy != null ? diskCacheStrategy : DiskCacheStrategy.NONE);
            // 设置占位图，当url为空或者在加载过程中展示的图片

            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(defaultImg).into(imageView);
        }
    }


    /**
     * Sets no disk cache strategy, so Glide's default applies; the other variants here all fall
     * back to NONE.
     */
    public static void loadImgNormal(Context context, String url, ImageView imageView, int defaultImg, int errorImg) {
        if (!StrUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    // 加载过程中占位的图
                    .placeholder(defaultImg)
                    // 加载失败时图
                    .error(errorImg);
            // 设置占位图，当url为空或者在加载过程中展示的图片

            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(defaultImg).into(imageView);
        }
    }


}
