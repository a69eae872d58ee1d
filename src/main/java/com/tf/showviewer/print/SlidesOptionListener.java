/*
 * Radio-button action that records "Slides" as the owning PrintWhatPane's selection and switches
 * its options pane away from handout settings.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SlidesOptionListener implements ActionListener {
    final PrintWhatPane owner;

    SlidesOptionListener(PrintWhatPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.selectedWhat = "Slides";
        owner.optionsPane.setHandouts(false);
    }
}
