package com.tf.showviewer.util;

public class PathUtils {

    /**
     * Returns the class-path folder under which the viewer's resources/ lie: relative to the
     * class path's root, as ClassLoader.getResource takes it, or absolute, as Class.getResource
     * takes it.
     */
    public static String getResourceRoot(boolean relative) {
        return relative ? "com/tf/showviewer/" : "/com/tf/showviewer/";
    }
}
