// Stand-in for the ninegridview library's ImageInfo, written from this app's callers.
package com.lzy.ninegrid;

/** One image of a NineGridView: the URL shown in the grid and the one shown full size. */
public class ImageInfo {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
