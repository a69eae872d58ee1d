package com.tf.showviewer.print;

import com.tf.showviewer.common.UIResources;
import com.tf.showviewer.util.PathUtils;

import javax.print.attribute.standard.PageRanges;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Pane used to choose the pages to print, such as "1-3,5".
 */
public class PrintPageRangesPane extends PrintPaneBase {

    JTextField rangesField;
    JLabel messageLabel;

    /**
     * The chosen pages, or null for every page.
     */
    public PageRanges pageRanges;

    public PrintPageRangesPane() {
        super();
        setClassLoader(getClass().getClassLoader());
        loadLayout(PathUtils.getResourceRoot(true) + "resources/PageRangesPane.ui", UIResources.getDefault());

        rangesField = (JTextField)findControl("IDC_DLG_PRINT_RANGES_FIELD");
        rangesField.addActionListener(new PageRangesUpdateListener(this));
        ((JButton)findControl("IDC_DLG_PRINT_RANGES_APPLY")).addActionListener(new PageRangesApplyListener(this));
        ((JButton)findControl("IDC_DLG_PRINT_RANGES_RESET")).addActionListener(new PageRangesResetListener(this));
        messageLabel = (JLabel)findControl("IDC_DLG_PRINT_RANGES_MESSAGE");
    }

    /**
     * Reads the ranges field: empty text means every page. Text that PageRanges refuses leaves
     * the ranges as they were, and the message below the field says so.
     */
    public void updatePageRanges() {
        String text = rangesField.getText().trim();
        String message = "IDS_PRINT_RANGES_HINT";
        try {
            pageRanges = text.isEmpty() ? null : new PageRanges(text);
        } catch (IllegalArgumentException e) {
            message = "IDS_PRINT_RANGES_INVALID";
        }
        messageLabel.setText(UIResources.getDefault().getString(message));
    }
}
