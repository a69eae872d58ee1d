package com.tf.showviewer.documentview;

import com.tf.showviewer.doc.ShowDocument;

import java.awt.Dimension;

import javax.swing.JComponent;

import org.apache.poi.sl.usermodel.Slide;

/**
 * A view of a document at some scale.
 */
public abstract class DocumentView extends JComponent {

    protected final ShowDocument document;

    protected DocumentView(ShowDocument document) {
        this.document = document;
    }

    /**
     * Converts a length in the document's unit to the view's pixels.
     */
    public abstract int scaleInt(int value);

    /**
     * The size of a slide in the view's pixels.
     */
    public Dimension getSlideSize(Slide<?, ?> slide) {
        Dimension size = document.getPageSize();
        return new Dimension(scaleInt(size.width), scaleInt(size.height));
    }
}
