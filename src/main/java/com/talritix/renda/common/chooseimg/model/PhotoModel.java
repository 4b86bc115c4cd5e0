package com.talritix.renda.common.chooseimg.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 选择的图片：type区分是占位图(url为图片资源id)还是选中的图片(uri + bitmap)
 */
public class PhotoModel {
    private int type;
    private Uri uri;
    private Bitmap bitmap;
    private int url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
