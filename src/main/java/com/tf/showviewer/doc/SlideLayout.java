package com.tf.showviewer.doc;

import org.apache.poi.sl.usermodel.Slide;

/**
 * The layout a slide follows.
 */
public class SlideLayout {

    private final Slide<?, ?> slide;

    public SlideLayout(Slide<?, ?> slide) {
        this.slide = slide;
    }

    /**
     * True when the slide shows its master's and layout's graphics over its background.
     */
    public boolean hasOverlay() {
        return slide.getFollowMasterGraphics();
    }
}
