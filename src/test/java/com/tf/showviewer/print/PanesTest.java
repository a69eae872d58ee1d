/*
 * Exercises the print dialog's option panes through their package-visible fields. It covers the
 * duplex pane's page lists and sheet pictures, enabling of nested controls, and parsing of the
 * page-ranges field. It also checks how the handouts controls follow the print-what choice and
 * slides per page, and the cell geometry of a handouts page.
 */
package com.tf.showviewer.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tf.common.control.print.TFPrintHandoutsImagePane;
import com.tf.showviewer.TestShows;
import com.tf.showviewer.ui.dlg.PrintDialog;

import java.awt.Rectangle;

import javax.swing.JRadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PanesTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void sheetBoxesReverseTheirSideAndItsPicture() throws Exception {
        DuplexPrintPane pane = new DuplexPrintPane();
        pane.loadPages(new PrintDialog(TestShows.open(dir.getRoot(), 5, false)));
        // Five slides split into odd pages for the front and even pages for the back.
        assertArrayEquals(new int[] { 1, 3, 5 }, pane.getFrontPageNumbers());
        assertArrayEquals(new int[] { 2, 4 }, pane.getBackPageNumbers());

        pane.frontSheetCheck.doClick();
        pane.backSheetCheck.doClick();
        assertArrayEquals(new int[] { 5, 3, 1 }, pane.getFrontPageNumbers());
        assertArrayEquals(new int[] { 4, 2 }, pane.getBackPageNumbers());
        assertArrayEquals(new int[] { 5, 3, 1 }, pane.frontImagePane.getSheetNumbers());
        // The back picture shows sheet 6 where the page list stops at 4, giving one back sheet for
        // each of the three front sheets.
        assertArrayEquals(new int[] { 6, 4, 2 }, pane.backImagePane.getSheetNumbers());

        pane.frontSheetCheck.doClick();
        // Clicking the front box again restores ascending order in both the list and the picture.
        assertArrayEquals(new int[] { 1, 3, 5 }, pane.getFrontPageNumbers());
        assertArrayEquals(new int[] { 1, 3, 5 }, pane.frontImagePane.getSheetNumbers());
    }

    @Test
    public void setEnabledReachesNestedControls() {
        DuplexPrintPane pane = new DuplexPrintPane();
        pane.setEnabled(false);
        assertFalse(pane.leftPanel.isEnabled());
        assertFalse(pane.frontSheetCheck.isEnabled());
        pane.setEnabled(true);
        assertTrue(pane.backSheetCheck.isEnabled());
    }

    @Test
    public void rangesParseAndRefusedTextKeepsThem() {
        PrintPageRangesPane pane = new PrintPageRangesPane();
        pane.rangesField.setText("1-2,4");
        // "1-2,4" gives pages 1, 2 and 4, so 3 is absent.
        pane.rangesField.postActionEvent();
        assertTrue(pane.pageRanges.contains(2) && pane.pageRanges.contains(4));
        assertFalse(pane.pageRanges.contains(3));

        pane.rangesField.setText("abc");
        // Refused text keeps the ranges from "1-2,4" and shows a message instead.
        pane.updatePageRanges();
        assertTrue(pane.pageRanges.contains(4));
        assertTrue(pane.messageLabel.getText().startsWith("Not a page range"));

        pane.rangesField.setText("");
        pane.updatePageRanges();
        // Empty text sets the ranges to null rather than keeping them.
        assertNull(pane.pageRanges);
    }

    @Test
    public void handoutsOptionsFollowWhatAndSlidesPerPage() {
        PrintWhatPane what = new PrintWhatPane();
        PrintHandoutsPane handouts = new PrintHandoutsPane();
        what.optionsPane = handouts;
        assertFalse(handouts.slidesPerPageBox.isEnabled());

        ((JRadioButton)what.findControl("IDC_DLG_PRINT_HANDOUTS_OPTION")).doClick();
        assertEquals("Handouts", what.selectedWhat);
        assertTrue(handouts.slidesPerPageBox.isEnabled());
        // At the default slides-per-page choice the orientation options stay off; index 3 turns
        // both on and index 1 turns them off again.
        assertFalse(handouts.horizontalOption.isEnabled());
        handouts.slidesPerPageBox.setSelectedIndex(3);
        assertTrue(handouts.horizontalOption.isEnabled() && handouts.verticalOption.isEnabled());
        handouts.verticalOption.doClick();
        assertEquals("Vertical", handouts.layoutMode);
        handouts.slidesPerPageBox.setSelectedIndex(1);
        assertFalse(handouts.verticalOption.isEnabled());

        ((JRadioButton)what.findControl("IDC_DLG_PRINT_SLIDES_OPTION")).doClick();
        assertEquals("Slides", what.selectedWhat);
        assertFalse(handouts.slidesPerPageBox.isEnabled());
    }

    @Test
    public void handoutCellsFillRowsOrColumnsFirst() {
        Rectangle area = new Rectangle(10, 20, 210, 310);
        // Four slides make a 2 x 2 grid of cells (210 - 10) / 2 = 100 wide and (310 - 10) / 2 =
        // 150 high; filling rows first, cell 1 sits right of cell 0 at x = 10 + 100 + 10 = 120.
        assertEquals(new Rectangle(120, 20, 100, 150), TFPrintHandoutsImagePane.getCell(area, 4, 1, false, 10));
        // Filling columns first, cell 1 sits below cell 0 at y = 20 + 150 + 10 = 180.
        assertEquals(new Rectangle(10, 180, 100, 150), TFPrintHandoutsImagePane.getCell(area, 4, 1, true, 10));
        // Nine slides with no gap make 3 x 3 cells, 210 / 3 = 70 by 310 / 3 = 103 after integer
        // division; cell 2, filled down the first column, is at y = 20 + 2 * 103 = 226.
        assertEquals(new Rectangle(10, 226, 70, 103), TFPrintHandoutsImagePane.getCell(area, 9, 2, true, 0));
    }
}
