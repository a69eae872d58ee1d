package com.tf.showviewer.common;

/**
 * The viewer's options. Image printing, off by default, is turned on by the system property
 * showviewer.imagePrinting=true.
 */
public class ViewerOptions {

    private static final ViewerOptions instance = new ViewerOptions();

    public static ViewerOptions getInstance() {
        return instance;
    }

    public boolean isImagePrinting() {
        return Boolean.getBoolean("showviewer.imagePrinting");
    }
}
