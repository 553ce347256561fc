// Stand-in for the imagepicker library's view.CropImageView, written from this app's callers (only its Style is used).
package com.lzy.imagepicker.view;

/** Holds the crop-frame shape the app passes to ImagePicker.setStyle. */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
