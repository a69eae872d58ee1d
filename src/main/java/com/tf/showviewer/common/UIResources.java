/*
 * Looks up the viewer's strings by key in one ResourceBundle, held by the single instance that
 * getDefault creates on its first call.
 */
package com.tf.showviewer.common;

import com.tf.showviewer.util.PathUtils;

import java.util.ResourceBundle;

/**
 * The viewer's strings, read from resources/strings.properties.
 */
public class UIResources {

    private static UIResources defaultResources;

    /**
     * The base name is the resource root with its slashes turned into dots, followed by
     * resources.strings.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle(
            PathUtils.getResourceRoot(true).replace('/', '.') + "resources.strings");

    public static synchronized UIResources getDefault() {
        if (defaultResources == null)
            defaultResources = new UIResources();
        return defaultResources;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
