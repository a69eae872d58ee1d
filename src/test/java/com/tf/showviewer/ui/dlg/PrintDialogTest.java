/*
 * Drives the whole print dialog on a five-slide show and counts the pages that reach the print
 * service. Each test sends its jobs to a fresh folder named by stubprinter.dir, where the test
 * print service writes each job as print-1.ps, print-2.ps and so on, and printed() reads them back
 * in order.
 */
package com.tf.showviewer.ui.dlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tf.showviewer.TestShows;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintDialogTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File out;
    private PrintDialog dialog;

    @Before
    public void open() throws Exception {
        out = dir.newFolder();
        // Points the print service's output at this test's folder, so that files from other tests
        // are not counted.
        System.setProperty("stubprinter.dir", out.getPath());
        dialog = new PrintDialog(TestShows.open(dir.getRoot(), 5, false));
    }

    /** The number of pages in each file the stand-in printer wrote, in order. */
    private List<Integer> printed() throws Exception {
        List<Integer> pages = new ArrayList<Integer>();
        for (int n = 1; new File(out, "print-" + n + ".ps").exists(); n++) {
            String ps = new String(Files.readAllBytes(new File(out, "print-" + n + ".ps").toPath()),
                    StandardCharsets.ISO_8859_1);
            // Latin-1 maps every byte to one char, so the text splits without decoding errors;
            // with limit -1 the split keeps trailing empties, so the pieces minus one equal the
            // number of %%Page: markers.
            pages.add(ps.split("%%Page:", -1).length - 1);
        }
        return pages;
    }

    @Test(timeout = 60000)
    public void printsOnePagePerSlide() throws Exception {
        dialog.print();
        assertEquals(Arrays.asList(5), printed());
    }

    @Test(timeout = 60000)
    public void rangesSelectPagesUpToTheLast() throws Exception {
        ((JTextField)dialog.rangesPane.findControl("IDC_DLG_PRINT_RANGES_FIELD")).setText("2-3,5-9");
        dialog.print();
        // Pages 6 to 9 lie past the fifth slide and are dropped.
        assertEquals(Arrays.asList(2, 3, 5), dialog.getSelectedPages());
        assertEquals(Arrays.asList(3), printed());
    }

    @Test(timeout = 60000)
    public void handoutsPrintAPagePerGroup() throws Exception {
        ((AbstractButton)dialog.whatPane.findControl("IDC_DLG_PRINT_HANDOUTS_OPTION")).doClick();
        ((JComboBox)dialog.handoutsPane.findControl("IDC_DLG_PRINT_SLIDESPERPAGE_COMBO")).setSelectedIndex(3);
        dialog.print();
        // Five slides at the fourth slides-per-page choice fill two handout pages in one job.
        assertEquals(Arrays.asList(2), printed());
    }

    @Test(timeout = 60000)
    public void duplexPrintsFrontsThenBacksWithABlank() throws Exception {
        AbstractButton duplex = (AbstractButton)dialog.printerPane.findControl("IDC_DLG_PRINT_DUPLEX_CHECK");
        // The sheet controls stay disabled until duplex is ticked.
        assertFalse(dialog.duplexPane.findControl("IDC_DLG_PRINT_FRONTSHEET_CHECK").isEnabled());
        duplex.doClick();
        assertTrue(dialog.duplexPane.findControl("IDC_DLG_PRINT_FRONTSHEET_CHECK").isEnabled());

        // Closes the message between the two passes, as the user would after turning the sheets.
        Thread closer = new Thread(() -> {
            // Polls every 100 ms for up to 300 tries, about 30 s, well within the test's 60 s
            // timeout.
            for (int i = 0; i < 300; i++) {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w != dialog && w.isShowing()) {
                        w.dispose();
                        return;
                    }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        dialog.print();
        // Two jobs of three pages each: the fronts 1, 3 and 5, then the backs 2 and 4 plus a
        // blank.
        assertEquals(Arrays.asList(3, 3), printed());
    }
}
