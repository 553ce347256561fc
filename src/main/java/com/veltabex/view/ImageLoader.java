package com.veltabex.view;

/**
 * Image loader held by Pl_Adapter. Images there are loaded through Glide, so nothing is called on
 * it; it has only its no-argument constructor.
 */
public class ImageLoader {

    public ImageLoader() {
    }
}
