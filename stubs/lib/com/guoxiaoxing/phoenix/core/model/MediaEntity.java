// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// Holds only the members the app calls, plus the setters a test needs to hand back a pick.
package com.guoxiaoxing.phoenix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked file: where it lies, and where its compressed copy lies (empty if none). */
public class MediaEntity implements Parcelable {

    private String localPath;
    private String compressPath;
    private String mimeType;

    public MediaEntity() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeString(compressPath);
        dest.writeString(mimeType);
    }

    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel in) {
            MediaEntity entity = new MediaEntity();
            entity.localPath = in.readString();
            entity.compressPath = in.readString();
            entity.mimeType = in.readString();
            return entity;
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };
}
