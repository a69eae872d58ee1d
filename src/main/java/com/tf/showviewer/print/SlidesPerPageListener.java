/*
 * Handles the slides-per-page combo box: passes the selected index to the layout preview, sets
 * whether the horizontal and vertical order options are enabled, then repaints the preview.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SlidesPerPageListener implements ActionListener {
    final PrintHandoutsPane owner;

    SlidesPerPageListener(PrintHandoutsPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        int index = owner.slidesPerPageBox.getSelectedIndex();

        owner.layoutPreview.setSlidesPerPage(index);

        // Indices 0 and 1 disable both order options and 2 to 4 enable them; any other index, such
        // as -1 for no selection, leaves them unchanged.
        switch (index) {
            case 0:
            case 1:
                owner.horizontalOption.setEnabled(false);
                owner.verticalOption.setEnabled(false);
                break;
            case 2:
            case 3:
            case 4:
                owner.horizontalOption.setEnabled(true);
                owner.verticalOption.setEnabled(true);
                break;
        }

        owner.layoutPreview.repaint();
    }
}
