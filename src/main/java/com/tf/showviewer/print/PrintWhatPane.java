/*
 * Builds the slides-or-handouts choice from WhatPane.ui and wires each radio button to its own
 * listener, which is given this pane.
 */
package com.tf.showviewer.print;

import com.tf.showviewer.common.UIResources;
import com.tf.showviewer.util.PathUtils;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Pane used to choose between printing slides and handouts.
 */
public class PrintWhatPane extends PrintPaneBase {

    /**
     * PrintDialog prints handouts only when this equals Handouts; any other value prints one slide
     * per page.
     */
    public String selectedWhat = "Slides";

    /**
     * The handouts pane, handed in by the dialog.
     */
    public PrintHandoutsPane optionsPane;

    public PrintWhatPane() {
        super();
        setClassLoader(getClass().getClassLoader());
        loadLayout(PathUtils.getResourceRoot(true) + "resources/WhatPane.ui", UIResources.getDefault());

        JRadioButton slidesOption = (JRadioButton)findControl("IDC_DLG_PRINT_SLIDES_OPTION");
        slidesOption.addActionListener(new SlidesOptionListener(this));
        JRadioButton handoutsOption = (JRadioButton)findControl("IDC_DLG_PRINT_HANDOUTS_OPTION");
        handoutsOption.addActionListener(new HandoutsOptionListener(this));
        // The group makes the two options exclusive, and Slides starts selected to match the
        // initial selectedWhat.
        ButtonGroup group = new ButtonGroup();
        group.add(slidesOption);
        group.add(handoutsOption);
        slidesOption.setSelected(true);
    }
}
