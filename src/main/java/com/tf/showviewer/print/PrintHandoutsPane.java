package com.tf.showviewer.print;

import com.tf.common.control.print.TFPrintHandoutsImagePane;
import com.tf.showviewer.common.UIResources;
import com.tf.showviewer.util.PathUtils;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

/**
 * Pane used to choose the number of slides on a handout page and their order.
 */
public class PrintHandoutsPane extends PrintPaneBase {

    /**
     * Holds the slide counts of TFPrintHandoutsImagePane.slideCounts.
     */
    public JComboBox slidesPerPageBox;
    JRadioButton horizontalOption;
    JRadioButton verticalOption;
    TFPrintHandoutsImagePane layoutPreview;
    public String layoutMode = "Horizontal";

    private final SlidesPerPageListener slidesPerPageListener = new SlidesPerPageListener(this);

    public PrintHandoutsPane() {
        super();
        setClassLoader(getClass().getClassLoader());
        loadLayout(PathUtils.getResourceRoot(true) + "resources/HandoutsPane.ui", UIResources.getDefault());

        layoutPreview = (TFPrintHandoutsImagePane)findControl("IDC_DLG_PRINT_LAYOUTPREVIEW");
        slidesPerPageBox = (JComboBox)findControl("IDC_DLG_PRINT_SLIDESPERPAGE_COMBO");
        for (int count : TFPrintHandoutsImagePane.slideCounts)
            slidesPerPageBox.addItem(count);
        slidesPerPageBox.addActionListener(slidesPerPageListener);

        horizontalOption = (JRadioButton)findControl("IDC_DLG_PRINT_HORIZONTAL_OPTION");
        horizontalOption.addActionListener(new HorizontalLayoutListener(this));
        verticalOption = (JRadioButton)findControl("IDC_DLG_PRINT_VERTICAL_OPTION");
        verticalOption.addActionListener(new VerticalLayoutListener(this));
        ButtonGroup group = new ButtonGroup();
        group.add(horizontalOption);
        group.add(verticalOption);
        horizontalOption.setSelected(true);

        setHandouts(false);
    }

    /**
     * Enables the handout options only while handouts are chosen, and then the order options
     * only as the slides-per-page choice allows.
     */
    public void setHandouts(boolean handouts) {
        setPanelEnabled(this, handouts);
        if (handouts)
            slidesPerPageListener.actionPerformed(null);
    }
}
