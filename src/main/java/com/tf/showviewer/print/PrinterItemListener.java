/*
 * Copies a check box's state into the owning PrintPrinterPane's duplexEnabled flag: selected sets
 * it true, deselected sets it false, and any other state change leaves it unchanged.
 */
package com.tf.showviewer.print;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class PrinterItemListener implements ItemListener {
    final PrintPrinterPane owner;

    PrinterItemListener(PrintPrinterPane owner) {
        this.owner = owner;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED)
            owner.duplexEnabled = true;
        else if (e.getStateChange() == ItemEvent.DESELECTED)
                owner.duplexEnabled = false;
    }
}
