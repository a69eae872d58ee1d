package com.tf.common.awt;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class GraphicsUtils {

    /**
     * Turns on antialiasing and quality rendering, and returns the same Graphics2D.
     */
    public static Graphics2D setup(Graphics2D g) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        return g;
    }
}
