package com.tf.showviewer.doc;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;

/**
 * An opened presentation, read by Apache POI.
 */
public class ShowDocument {

    private final SlideShow<?, ?> slideShow;

    /**
     * Opens the file read-only; a file that POI can't read is an IOException.
     */
    public ShowDocument(File file) throws IOException {
        try {
            slideShow = SlideShowFactory.create(file, null, true);
        } catch (RuntimeException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public List<? extends Slide<?, ?>> getSlides() {
        return slideShow.getSlides();
    }

    /**
     * The size of every slide, in points.
     */
    public Dimension getPageSize() {
        return slideShow.getPageSize();
    }
}
