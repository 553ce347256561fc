// Stand-in for the imagepicker library's bean.ImageItem, written from this app's callers.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image: its file's absolute path and name. */
public class ImageItem implements Serializable {

    public String name;
    public String path;
}
