/*
 * Builds the printer options pane from PrinterPane.ui and hands its duplex check box to a
 * PrinterItemListener.
 */
package com.tf.showviewer.print;

import com.tf.showviewer.common.UIResources;
import com.tf.showviewer.util.PathUtils;

import javax.swing.JCheckBox;

/**
 * Pane used to turn duplex printing on and off.
 */
public class PrintPrinterPane extends PrintPaneBase {

    /**
     * Read by PrintDialog.print to choose between one-sided and duplex printing.
     */
    public boolean duplexEnabled;

    public PrintPrinterPane() {
        super();
        setClassLoader(getClass().getClassLoader());
        loadLayout(PathUtils.getResourceRoot(true) + "resources/PrinterPane.ui", UIResources.getDefault());
        ((JCheckBox)findControl("IDC_DLG_PRINT_DUPLEX_CHECK")).addItemListener(new PrinterItemListener(this));
    }
}
