/*
 * Helpers that start the system camera or gallery for a result and create file Uris for the photo
 * and the crop output. Each pair of overloads does the same work for a Fragment or an Activity.
 * The request codes REQUEST_CAMERA and REQUEST_SELECT_PICTURE let onActivityResult tell the two
 * sources apart. buildUri and buildCropUri both name a timestamped JPEG under the ID_CARD_PHOTO
 * folder on external storage; getBitmapFromUri decodes an image Uri and returns null on any
 * failure.
 */
package com.talritix.renda.common.chooseimg.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.cc.lenovo.mylibray.util.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 *     pic utils
 *
 *
 */

public class PicChooseUtil {
    /**
     * Used in onActivityResult when selecting an image
     */
    public static final int REQUEST_SELECT_PICTURE = 0x01;

    /**
     * Used to handle selecting an image from the camera
     */
    public static final int REQUEST_CAMERA = 3;

    public static void cropFromCamera(Fragment fragment, Uri tempUri) {
        // EXTRA_OUTPUT tells the camera app to write the full-size photo to tempUri, so the caller
        // reads the image from tempUri rather than from the result intent.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            // From API 24 on, tempUri is normally a content Uri, and this flag grants the
            // receiving camera app read access to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        try {
            fragment.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(fragment.getActivity(), "摄像头未准备好！");
        }
    }

    /**
     * Same steps as the Fragment overload; here the result goes to the activity's
     * onActivityResult.
     */
    public static void cropFromCamera(Activity activity, Uri tempUri) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "摄像头未准备好！");
        }
    }

    public static void cropFromGallery(Fragment fragment) {
        Intent newintent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        newintent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // The chooser lets the user pick which gallery app to use each time.
        fragment.startActivityForResult(Intent.createChooser(newintent, "选择图片"),
                REQUEST_SELECT_PICTURE);
    }

    public static void cropFromGallery(Activity activity) {
        Intent newintent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        newintent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        activity.startActivityForResult(Intent.createChooser(newintent, "选择图片"),
                REQUEST_SELECT_PICTURE);
    }

    /**
     * Only builds a Uri and creates no file; the camera app writes the file when it saves the
     * photo.
     */
    public static Uri buildUri(Context context){
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + File.separator + "ID_CARD_PHOTO");
        String path=dir.getPath();
        // Creates the folder and any missing parents, and does nothing when the folder already
        // exists.
        dir.mkdirs();
        // The name comes from the current time in milliseconds, for example imagecrop-123456.jpg;
        // two calls within the same millisecond produce the same name.
        String fileName = String.format(Locale.getDefault(), "imagecrop-%d.jpg",System.currentTimeMillis());
        File tempFile = new File(path, fileName);

        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                FileProvider.getUriForFile(context, "com.talritix.renda.install", tempFile) :
                Uri.fromFile(dir).buildUpon().appendPath(fileName).build();
    }


    public static Uri buildCropUri(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + File.separator + "ID_CARD_PHOTO");
        String dirPath=dir.getPath();
        dir.mkdirs();
        String fileName = String.format(Locale.getDefault(), "imagecrop-%d.jpg",System.currentTimeMillis());
        File file= new File(dirPath, fileName);
        // Unlike buildUri, this always returns a plain file Uri, with the same folder and naming
        // scheme.
        return  Uri.fromFile(file);
    }

	public static Bitmap getBitmapFromUri(Context context,Uri uriPic){
        Bitmap bitmap=null;
        try {
            // Decodes the full image through the content resolver at its original size; any
            // exception is printed and leaves bitmap null.
            bitmap=MediaStore.Images.Media.getBitmap(context.getContentResolver(), uriPic);
        } catch (Exception e) {
           e.printStackTrace();
        }
        return bitmap;
	}
}
