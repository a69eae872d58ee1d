/*
 * Handouts layout action: stores "Horizontal" as the owner's layout mode, switches the preview to
 * horizontal order and repaints it so the change shows.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HorizontalLayoutListener implements ActionListener {
    final PrintHandoutsPane owner;

    HorizontalLayoutListener(PrintHandoutsPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.layoutMode = "Horizontal";
        owner.layoutPreview.showHorizontal();
        owner.layoutPreview.repaint();
    }
}
