/*
 * Lets the user pick an image from the gallery or take a photo, crops it with uCrop, and hands the
 * result to a CropHandler. One of the cropFrom methods sets the shared static config and starts
 * the picker or camera. The calling activity must pass its own onActivityResult on to this class's
 * onActivityResult, which starts the crop screen for a picked image or a camera photo. When the
 * crop finishes, it gives the output Uri and config.tag to the handler. Because uri and config are
 * static, only one flow can run at a time, and a new launch overwrites the settings of the one
 * before it.
 */
package com.talritix.renda.main.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class UCropUtil {
    /**
     * Holds the Uri from the latest buildUri call. After a camera launch it points at the photo
     * file. startCropActivity then calls buildUri again, so it moves on to the crop output file.
     */
    private static Uri uri;

    /**
     * Crop settings that startCropActivity reads. Each cropFrom call replaces this object.
     */
    private static CropConfig config = new CropConfig();

    public static Uri getUri() {
        return uri;
    }

    public static final int REQUEST_SELECT_PICTURE = 0x01;
    private static final int REQUEST_CAMERA = 3;

    /**
     * Makes a file Uri in the ID_CARD_PHOTO folder under the external storage root and also stores
     * it in uri. The file name carries the current time in milliseconds, as in
     * imagecrop-<millis>.jpg. If the folder cannot be created, the error is swallowed.
     */
    private static Uri buildUri() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ID_CARD_PHOTO";
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
            }
        }
        String fileName = String.format("imagecrop-%d.jpg", System.currentTimeMillis());
        uri = Uri.fromFile(file).buildUpon().appendPath(fileName).build();
        return uri;
    }


    /**
     * setType only acts on these two values. Any other type, such as the 0 passed by the
     * one-argument overloads, leaves config unchanged.
     */
    public final static int TYPE_AVATAR = 1;
    public final static int TYPE_NORMAL = 2;

    public static void cropAvatarFromGallery(Activity activity) {
        cropFromGallery(activity, null, TYPE_AVATAR);
    }

    public static void cropAvatarFromCamera(Activity activity) {
        cropFromCamera(activity, null, TYPE_AVATAR);
    }

    /**
     * Writes into the current config after the caller's config is installed, so these values
     * override what the caller set. TYPE_AVATAR gives a 1:1 oval at most 400x400. TYPE_NORMAL
     * keeps the caller's aspect ratio but still caps the size at 400x400.
     */
    private static void setType(int type) {
        if (type == TYPE_AVATAR) {
            config.isOval = true;
            config.aspectRatioX = 1;
            config.aspectRatioY = 1;
            config.hideBottomControls = true;
            config.showGridLine = false;
            config.showOutLine = false;
            config.maxHeight = 400;
            config.maxWidth = 400;
        } else if (type == TYPE_NORMAL) {
            config.isOval = false;
            config.hideBottomControls = false;
            config.showGridLine = true;
            config.showOutLine = true;
            config.maxHeight = 400;
            config.maxWidth = 400;
        }
    }

    /**
     * A null config is replaced by a fresh CropConfig with default values. The chooser sends back
     * REQUEST_SELECT_PICTURE, and the picked Uri is in data.getData().
     */
    public static void cropFromGallery(Activity activity, CropConfig config, int type) {
        if (config != null) {
            UCropUtil.config = config;
        } else {
            UCropUtil.config = new CropConfig();
        }
        setType(type);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooseImageIntent = Intent.createChooser(intent, "选择图片");
        activity.startActivityForResult(chooseImageIntent, REQUEST_SELECT_PICTURE);
    }

    /**
     * The camera writes its photo to the file of buildUri, handed to it as a content Uri on API 24+,
     * and onActivityResult later crops from that file's Uri.
     */
    public static void cropFromCamera(Activity activity, CropConfig config, int type) {
        if (config != null) {
            UCropUtil.config = config;
        } else {
            UCropUtil.config = new CropConfig();
        }
        setType(type);
        Uri mDestinationUri = buildUri();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDestinationUri = FileProvider.getUriForFile(activity, "com.talritix.renda.install", new File(mDestinationUri.getPath()));
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mDestinationUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * Type 0 matches neither branch in setType, so the defaults apply: aspect ratio 0 by 0 and a
     * maximum of 1080x1920.
     */
    public static void cropFromGallery(Activity activity) {
        cropFromGallery(activity,null,0);
    }

    public static void cropFromCamera(Activity activity) {
        cropFromCamera(activity, null, 0);
    }

    /**
     * Settings passed to uCrop by startCropActivity. tag is not used for cropping; it is handed
     * back unchanged with the result.
     */
    public static class CropConfig {
        public int aspectRatioX = 0;
        public int aspectRatioY = 0;
        public int tag;
        public int maxWidth = 1080;
        public int maxHeight = 1920;
        public boolean isOval = false;
        public int quality = 80;
        public boolean hideBottomControls = true;
        public boolean showGridLine = true;
        public boolean showOutLine = true;
        public @ColorInt
        int toolbarColor = Color.parseColor("#dd2c21");//设置标题栏颜色
        public @ColorInt
        int statusBarColor = Color.parseColor("#dd2c21");//设置状态栏颜色

        public void setAspectRation(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
        }

        /**
         * The parameter order is width then height, even though height is assigned first.
         */
        public void setMaxSize(int maxWidth, int maxHeight) {
            this.maxHeight = maxHeight;
            this.maxWidth = maxWidth;
        }

    }

    /**
     * Only RESULT_OK and UCrop.RESULT_ERROR are handled, so a cancelled picker, camera or crop
     * does nothing. data must not be null for the gallery and crop branches. The camera branch
     * crops from the static uri, not from data.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, CropHandler handler) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                if (data.getData() != null) {
                    startCropActivity(activity, data.getData());
                } else {
                    Toast.makeText(activity, "Cannot retrieve selected image",
                            Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handler.handleCropResult(UCrop.getOutput(data), config.tag);
            } else if (requestCode == REQUEST_CAMERA) {
                startCropActivity(activity, uri);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handler.handleCropError(data);
        }
    }

    /**
     * Crops sourceUri into a new timestamped file. Scaling is allowed only in the scale tab, while
     * the rotate and aspect-ratio tabs allow no gestures. The output is a JPEG at config.quality.
     */
    private static void startCropActivity(Activity activity, Uri sourceUri) {
        UCrop uCrop = UCrop.of(sourceUri, buildUri());
        uCrop.withAspectRatio(config.aspectRatioX, config.aspectRatioY);
        uCrop.withMaxResultSize(config.maxWidth, config.maxHeight);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setCompressionQuality(config.quality);
        options.setCircleDimmedLayer(config.isOval);
        options.setShowCropGrid(config.showGridLine);
        options.setHideBottomControls(config.hideBottomControls);
        options.setShowCropFrame(config.showOutLine);
        options.setToolbarColor(config.toolbarColor);
        options.setStatusBarColor(config.statusBarColor);
        uCrop.withOptions(options);
        uCrop.start(activity);

    }


    /**
     * Implemented by the caller to receive either the cropped file's Uri with config.tag, or the
     * error Intent from uCrop.
     */
    public interface CropHandler {
        void handleCropResult(Uri resultUri, int tag);

        void handleCropError(Intent data);
    }

}
