package com.tf.showviewer.print;

import com.tf.common.control.print.TFPrintDuplexImagePane;
import com.tf.showviewer.common.UIResources;
import com.tf.showviewer.ui.dlg.PrintDialog;
import com.tf.showviewer.util.PathUtils;

import java.util.Vector;

import javax.print.attribute.standard.PageRanges;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Pane used to select the sequence of front and back duplex sheets.
 */
public class DuplexPrintPane extends PrintPaneBase {

    JPanel leftPanel;
    JPanel rightPanel;

    JCheckBox frontSheetCheck;
    JCheckBox backSheetCheck;
    TFPrintDuplexImagePane frontImagePane;
    TFPrintDuplexImagePane backImagePane;
    boolean frontReversed;
    boolean backReversed;

    Vector frontPages;
    Vector backPages;

    PageRanges frontRanges;
    PageRanges backRanges;
    
    public DuplexPrintPane() {
        super();
        setClassLoader(getClass().getClassLoader());
        // The layout must define every control id looked up in initControls, with the types the
        // casts there expect.
        loadLayout(PathUtils.getResourceRoot(true) + "resources/DuplexPane.ui", UIResources.getDefault());
        initControls();

        frontPages = new Vector();
        backPages = new Vector();
    }

    private void initControls() {
        leftPanel = (JPanel)findControl("IDC_DLG_PRINT_LEFTPANEL");
        rightPanel = (JPanel)findControl("IDC_DLG_PRINT_RIGHTPANEL");

        frontImagePane = (TFPrintDuplexImagePane)findControl("IDC_DLG_PRINT_LEFTDUPLEXIMAGEPANEL");
        // Tells each image pane which side it draws before its check box listener can set a
        // reversal.
        frontImagePane.setFrontSide(true);
        frontSheetCheck = (JCheckBox)findControl("IDC_DLG_PRINT_FRONTSHEET_CHECK");
        frontSheetCheck.addItemListener(new FrontSheetItemListener(this));

        backImagePane = (TFPrintDuplexImagePane)findControl("IDC_DLG_PRINT_RIGHTDUPLEXIMAGEPANEL");
        backImagePane.setFrontSide(false);
        backSheetCheck = (JCheckBox)findControl("IDC_DLG_PRINT_BACKSHEET_CHECK");
        backSheetCheck.addItemListener(new BackSheetItemListener(this));

    }

    /**
     * Resets the sequence of both sheets to non-reversed.
     */
    public void resetDuplexState() {
        frontReversed = false;
        frontImagePane.setFrontReversed(frontReversed);
        backReversed = false;
        backImagePane.setBackReversed(backReversed);
    }

    /**
     * Copies Integer page numbers into an array, reversed when normal is false: [1, 3, 5] becomes
     * [5, 3, 1]. Every element must be an Integer.
     */
    private int[] toPageArray(Vector pages, boolean normal) {
        Object[] values = pages.toArray();
        int[] numbers = new int[pages.size()];

        if (normal) {
            for (int i = 0; i < numbers.length; i++)
                numbers[i] = ((Integer)values[i]).intValue();
        } else {
            for (int i = 0; i < numbers.length; i++)
                numbers[i] = ((Integer)values[numbers.length - i - 1]).intValue();
        }

        return numbers;
    }

    @Override
    public void setEnabled(boolean b) {
        // Applies the state to every nested control rather than only to this pane.
        setPanelEnabled(this, b);
    }

    /**
     * Splits the selected pages alternately, starting with the front: pages 1 to 5 give front 1,
     * 3, 5 and back 2, 4. The front holds the same number of pages as the back or one more. An
     * empty selection leaves both empty.
     */
    public void loadPages(PrintDialog dialog) {
        Vector pages = dialog.getSelectedPages();
        frontPages.clear();
        backPages.clear();

        for (int i = 0; i < pages.size(); i++) {
            if (i % 2 == 0)
                frontPages.add(pages.get(i));
            else if (i % 2 == 1)
                backPages.add(pages.get(i));
        }
    }

    /**
     * Returns an integer array containing the page numbers that will appear
     * in order on sheets that are printed front side. These take any sequence
     * reversal into account.
     */
    public int[] getFrontPageNumbers() {
        // The order reflects the reversal flag at the time of the call.
        if (frontReversed)
            return toPageArray(frontPages, false);
        else
            return toPageArray(frontPages, true);
    }

    /**
     * Returns an integer array containing the page numbers that will appear
     * in order on sheets that are printed back side. These take any sequence
     * reversal into account.
     */
    public int[] getBackPageNumbers() {

        if (backReversed)
            return toPageArray(backPages, false);
        else
            return toPageArray(backPages, true);
    }
}
