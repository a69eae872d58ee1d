/*
 * Mirrors the back-sheet check box into the owning DuplexPrintPane: checking sets backReversed, so
 * getBackPageNumbers returns back pages in reverse, and unchecking clears it; either way the back
 * preview gets the flag and is repainted.
 */
package com.tf.showviewer.print;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class BackSheetItemListener implements ItemListener {
    final DuplexPrintPane owner;

    BackSheetItemListener(DuplexPrintPane owner) {
        this.owner = owner;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            owner.backReversed = true;
            owner.backImagePane.setBackReversed(owner.backReversed);
            owner.backImagePane.repaint();
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            owner.backReversed = false;
            owner.backImagePane.setBackReversed(owner.backReversed);
            owner.backImagePane.repaint();
        }
    }
}
