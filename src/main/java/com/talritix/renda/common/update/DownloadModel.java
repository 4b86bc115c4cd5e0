/*
 * Carries one download status snapshot between the download service and the update dialog: a whole
 * percentage, byte counts and a state code. The service posts instances on EventBus. Parcelable
 * support lets the same object be passed in an Intent or Bundle.
 */
package com.talritix.renda.common.update;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadModel implements Parcelable {

    /**
     * State codes stored in type. A new instance defaults to 0, so a model whose type is never set
     * reads as still downloading.
     */
    public static final int TYPE_DOWNLOAD_ING = 0;
    public static final int TYPE_DOWNLOAD_SUCCESS = 1;
    public static final int TYPE_DOWNLOAD_FAILED = 2;

    /**
     * Whole percent, computed by the sender as bytesRead * 100 / contentLength.
     */
    private int progress;
    private long currentFileSize;
    private long totalFileSize;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and the Parcel constructor below must read them back
        // in the same order.
        dest.writeInt(this.progress);
        dest.writeLong(this.currentFileSize);
        dest.writeLong(this.totalFileSize);
        dest.writeInt(this.type);
    }

    public DownloadModel() {
    }

    protected DownloadModel(Parcel in) {
        this.progress = in.readInt();
        this.currentFileSize = in.readLong();
        this.totalFileSize = in.readLong();
        this.type = in.readInt();
    }

    public static final Creator<DownloadModel> CREATOR = new Creator<DownloadModel>() {
        @Override
        public DownloadModel createFromParcel(Parcel source) {
            return new DownloadModel(source);
        }

        @Override
        public DownloadModel[] newArray(int size) {
            return new DownloadModel[size];
        }
    };
}
