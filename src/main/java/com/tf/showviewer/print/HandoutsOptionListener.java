/*
 * Radio-button action that records "Handouts" as the owning PrintWhatPane's selection and switches
 * its options pane to handout settings.
 */
package com.tf.showviewer.print;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HandoutsOptionListener implements ActionListener {
    final PrintWhatPane owner;

    HandoutsOptionListener(PrintWhatPane owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.selectedWhat = "Handouts";
        owner.optionsPane.setHandouts(true);
    }

}
