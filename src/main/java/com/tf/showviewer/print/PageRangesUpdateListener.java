/*
 * Update action that forwards each event to updatePageRanges on the owning PrintPageRangesPane,
 * exactly as the apply listener does.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageRangesUpdateListener implements ActionListener {
    final PrintPageRangesPane owner;

    PageRangesUpdateListener(PrintPageRangesPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.updatePageRanges();
    }
}
