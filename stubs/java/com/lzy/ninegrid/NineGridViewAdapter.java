// Stand-in for the ninegridview library's NineGridViewAdapter, written from this app's callers.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/** The images of one NineGridView and what a tap on one of them does. */
public abstract class NineGridViewAdapter {

    protected Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Called when the image at index is tapped. */
    protected abstract void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo);
}
