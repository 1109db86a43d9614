/*
 * Carries one picture's URL and thumbnail bounds to the preview library through its IThumbViewInfo
 * and Parcelable contracts. The public constructor sets only the URL. The Parcel constructor and
 * writeToParcel move url and then bounds, and CREATOR rebuilds instances from a Parcel when an
 * item is passed between components.
 */
package com.zalteno.yijing.model.data;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the image preview: its URL and where its thumbnail sits.
 */
public class ImageViewInfo implements IThumbViewInfo {
    private final String url;
    private Rect bounds;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, url first and then bounds; changing
     * one order without the other would mismatch the fields.
     */
    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
