package com.tf.showviewer;

/**
 * The viewer's log: errors always go to stderr, debug messages only while the system property
 * showviewer.debug is true.
 */
public class DebugLog {

    public static void debug(String message) {
        if (Boolean.getBoolean("showviewer.debug"))
            System.err.println(message);
    }

    public static void error(Throwable t) {
        t.printStackTrace();
    }
}
