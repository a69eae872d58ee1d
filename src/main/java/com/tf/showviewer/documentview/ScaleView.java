package com.tf.showviewer.documentview;

import com.tf.showviewer.ui.ShowPane;

/**
 * A view of the document shown in a ShowPane, zoomed in percent.
 */
public abstract class ScaleView extends DocumentView {

    protected ShowPane viewComponent;
    protected int zoomPercent;
    protected int scalePercent;

    public ScaleView(ShowPane pane) {
        super(pane.getDocument());
        viewComponent = pane;
    }
}
