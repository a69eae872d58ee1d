/*
 * Action that makes the owning PrintPageRangesPane recompute its page ranges by calling
 * updatePageRanges.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageRangesApplyListener implements ActionListener {
    final PrintPageRangesPane owner;

    PageRangesApplyListener(PrintPageRangesPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.updatePageRanges();
    }
}
