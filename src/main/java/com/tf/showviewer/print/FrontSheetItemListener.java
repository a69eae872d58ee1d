/*
 * Mirrors the front-sheet check box into the owning DuplexPrintPane: checking sets frontReversed,
 * so getFrontPageNumbers returns front pages in reverse, and unchecking clears it; either way the
 * front preview gets the flag and is repainted.
 */
package com.tf.showviewer.print;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FrontSheetItemListener implements ItemListener {
    final DuplexPrintPane owner;

    FrontSheetItemListener(DuplexPrintPane owner) {
        this.owner = owner;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            owner.frontReversed = true;
            owner.frontImagePane.setFrontReversed(owner.frontReversed);
            owner.frontImagePane.repaint();
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            owner.frontReversed = false;
            owner.frontImagePane.setFrontReversed(owner.frontReversed);
            owner.frontImagePane.repaint();
        }
    }
}
