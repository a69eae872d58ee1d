/*
 * Reset action; like the apply and update listeners, it only calls updatePageRanges on the owning
 * pane.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageRangesResetListener implements ActionListener {
    final PrintPageRangesPane owner;

    PageRangesResetListener(PrintPageRangesPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.updatePageRanges();
    }
}
