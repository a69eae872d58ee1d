/*
 * Handouts layout action: stores "Vertical" as the owner's layout mode, switches the preview to
 * vertical order and repaints it.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VerticalLayoutListener implements ActionListener {
    final PrintHandoutsPane owner;

    VerticalLayoutListener(PrintHandoutsPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.layoutMode = "Vertical";
        owner.layoutPreview.showVertical();
        owner.layoutPreview.repaint();
    }
}
