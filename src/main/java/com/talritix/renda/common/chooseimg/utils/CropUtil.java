/*
 * Builds a UCrop request from one shared static CropConfig. cropConfig copies the config onto a
 * new UCrop for the given source and destination Uris: aspect ratio, maximum output size, JPEG
 * quality, the oval layer, grid, frame, bottom controls and colours. The caller then starts the
 * returned request. The defaults are a 0:0 ratio, at most 1080x1920 px and quality 80.
 */
package com.talritix.renda.common.chooseimg.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.ColorInt;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

public class CropUtil {

    /**
     * A plain holder of crop settings with public, mutable fields; cropConfig does not read tag.
     */
    public static class CropConfig{
        public int tag;
        /**
         * 设置剪裁的图片的比例
         *
         */
        public int aspectRatioX=0,aspectRatioY=0;

        /**
         * 设置剪裁图片的尺寸
         * 单位px
         */
        public int maxWidth=1080,maxHeight=1920;
        /**
         * 设置剪裁出来的图片是否为圆形
         */
        public boolean isOval=false;
       /**
         *  设置图片质量
         */
        public int quality=80;
        /**
         * 是否隐藏　底部控制器
         */
        public boolean hideBottomControls=false;
        /**
         * 设置是否显示方格线
         *
         */
        public boolean showGridLine=true;
        /**
         * 是否已开始外层进行截取框
         * 这是截取的外边框，与截取比例无关
         */
        public boolean showOutLine=true;
        @ColorInt
        public int toolbarColor= Color.parseColor("#dd2c21");
        @ColorInt
        public int statusBarColor=Color.parseColor("#dd2c21");

        /**
         * 设置图片比例
         * @param aspectRatioX  x尺寸
         * @param aspectRatioY  y尺寸
         */
        public void setAspectRation(int aspectRatioX,int aspectRatioY){
            this.aspectRatioX= aspectRatioX;
            this.aspectRatioY=aspectRatioY;
        }

        /**
         * Note the parameter order: width first, then height.
         */
        public void setMaxSize(int maxWidth, int MaxHeight) {
            this.maxHeight = MaxHeight;
            this.maxWidth = maxWidth;
        }
    }

    /**
     * Only cropConfig reads this instance, and nothing in this class changes it, so every crop
     * uses the defaults above.
     */
    private static CropConfig config=new CropConfig();

    public static UCrop cropConfig(Uri from,Uri dest){
        UCrop uCrop=UCrop.of(from,dest);
        uCrop.withAspectRatio(config.aspectRatioX,config.aspectRatioY);
        uCrop.withMaxResultSize(config.maxWidth,config.maxHeight);
        UCrop.Options options=new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Of UCrop's three tabs (scale, rotate, aspect ratio), only the first allows a gesture,
        // and that gesture is scaling alone.
        options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.NONE,UCropActivity.NONE);
        options.setCompressionQuality(config.quality);
        // isOval only draws the dimmed overlay as a circle around the crop area.
        options.setCircleDimmedLayer(config.isOval);
        options.setShowCropGrid(config.showGridLine);
        options.setHideBottomControls(config.hideBottomControls);
        options.setShowCropFrame(config.showOutLine);
        options.setToolbarColor(config.toolbarColor);
        options.setStatusBarColor(config.statusBarColor);
        uCrop.withOptions(options);
         return uCrop;
    }


}
