/*
 * Gathers the print options from five panes and turns them into print jobs. getPages builds a Book
 * with one page per slide, or one handout page per group of slides, and getSelectedPages picks the
 * page numbers that the ranges allow. print then sends either those pages as one job or, with
 * duplex, a front-side job followed, once the user confirms turning the sheets, by a back-side
 * job.
 */
package com.tf.showviewer.ui.dlg;

import com.tf.showviewer.common.UIResources;
import com.tf.showviewer.print.DuplexPageable;
import com.tf.showviewer.print.DuplexPrintPane;
import com.tf.showviewer.print.HandoutPrintable;
import com.tf.showviewer.print.PrintHandoutsPane;
import com.tf.showviewer.print.PrintPageRangesPane;
import com.tf.showviewer.print.PrintPrinterPane;
import com.tf.showviewer.print.PrintScaleView;
import com.tf.showviewer.print.PrintWhatPane;
import com.tf.showviewer.print.SlideAttributes;
import com.tf.showviewer.print.SlidePrintable;
import com.tf.showviewer.ui.ShowPane;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.List;
import java.util.Vector;

import javax.print.attribute.standard.PageRanges;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.poi.sl.usermodel.Slide;

/**
 * The print dialog: prints the slides of a ShowPane's document, or handouts of them, on one side
 * of the sheets or on both.
 */
public class PrintDialog extends JDialog {

    final ShowPane pane;
    final UIResources resources = UIResources.getDefault();
    /**
     * The option panes are built as fields, before the constructor body runs, and each loads its
     * own layout file.
     */
    final PrintPrinterPane printerPane = new PrintPrinterPane();
    final PrintPageRangesPane rangesPane = new PrintPageRangesPane();
    final PrintWhatPane whatPane = new PrintWhatPane();
    final PrintHandoutsPane handoutsPane = new PrintHandoutsPane();
    final DuplexPrintPane duplexPane = new DuplexPrintPane();

    public PrintDialog(ShowPane pane) {
        super((Frame)null, UIResources.getDefault().getString("IDS_PRINT_TITLE"), true);
        this.pane = pane;
        whatPane.optionsPane = handoutsPane;
        ((JCheckBox)printerPane.findControl("IDC_DLG_PRINT_DUPLEX_CHECK")).addItemListener(
                e -> duplexPane.setEnabled(e.getStateChange() == ItemEvent.SELECTED));
        // The duplex pane starts disabled to match the unchecked duplex box; the listener above
        // then follows the box's state.
        duplexPane.setEnabled(false);
        duplexPane.resetDuplexState();

        JButton printButton = new JButton(resources.getString("IDS_PRINT_OK"));
        // A printer error is shown in a message box; the dialog closes whether printing worked or
        // not.
        printButton.addActionListener(e -> {
            try {
                print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
            dispose();
        });
        JButton cancelButton = new JButton(resources.getString("IDS_PRINT_CANCEL"));
        cancelButton.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(printButton);
        buttons.add(cancelButton);

        // A two-column grid fills row by row: printer and ranges, what and handouts, duplex and
        // the buttons.
        JPanel content = new JPanel(new GridLayout(0, 2, 6, 6));
        content.add(printerPane);
        content.add(rangesPane);
        content.add(whatPane);
        content.add(handoutsPane);
        content.add(duplexPane);
        content.add(buttons);
        setContentPane(content);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * One slide per page unless handouts are chosen; in that case it is the Integer item selected
     * in the combo box.
     */
    private int getSlidesPerPage() {
        if ("Handouts".equals(whatPane.selectedWhat))
            return (Integer)handoutsPane.slidesPerPageBox.getSelectedItem();
        return 1;
    }

    /**
     * Returns the one-based numbers of the job's pages that the page ranges select, in order.
     */
    public Vector getSelectedPages() {
        int perPage = getSlidesPerPage();
        // Rounds up: 10 slides at 4 per page give (10 + 3) / 4 = 3 pages.
        int count = (pane.getDocument().getSlides().size() + perPage - 1) / perPage;
        PageRanges ranges = rangesPane.pageRanges;
        Vector pages = new Vector();
        for (int page = 1; page <= count; page++) {
            // No ranges selects every page; ranges 2-3 over 3 pages give [2, 3].
            if (ranges == null || ranges.contains(page))
                pages.add(page);
        }
        return pages;
    }

    /**
     * Every page of the job: one per slide, or one per handout page.
     */
    private Book getPages(PageFormat format) {
        List<? extends Slide<?, ?>> slides = pane.getDocument().getSlides();
        int perPage = getSlidesPerPage();
        Book book = new Book();
        if ("Handouts".equals(whatPane.selectedWhat)) {
            SlideAttributes attributes = new SlideAttributes();
            attributes.putInt(SlideAttributes.slideCountKey, perPage);
            // Vertical order is stored as orderReversed, which HandoutPrintable reads as
            // column-first.
            attributes.putInt(SlideAttributes.slideOrderKey, "Vertical".equals(handoutsPane.layoutMode)
                    ? SlideAttributes.orderReversed : SlideAttributes.orderNormal);
            // Consecutive slides go in groups of perPage, with the last group possibly shorter: 10
            // slides at 4 per page give slides 0-3, 4-7 and 8-9.
            for (int i = 0; i < slides.size(); i += perPage) {
                List<? extends Slide<?, ?>> group = slides.subList(i, Math.min(i + perPage, slides.size()));
                book.append(new HandoutPrintable(pane, group, attributes), format);
            }
        } else {
            // One view, zoomed to the imageable area, serves every slide.
            PrintScaleView view = new PrintScaleView(pane);
            view.fitZoom(format.getImageableWidth(), format.getImageableHeight());
            for (Slide<?, ?> slide : slides) {
                SlidePrintable printable = new SlidePrintable(pane.getDocument(), view, false);
                printable.setSlide(slide);
                book.append(printable, format);
            }
        }
        return book;
    }

    /**
     * Prints the selected pages; with duplex, the front sides, then after the user has turned the
     * sheets over, the back sides.
     */
    void print() throws PrinterException {
        // Rereads the ranges field first, so the ranges follow the field's current text.
        rangesPane.updatePageRanges();
        Book pages = getPages(PrinterJob.getPrinterJob().defaultPage());
        if (!printerPane.duplexEnabled) {
            Book selected = new Book();
            // Selected page numbers are one-based and Book indices zero-based, hence the minus
            // one.
            for (Object page : getSelectedPages())
                selected.append(pages.getPrintable((Integer)page - 1), pages.getPageFormat((Integer)page - 1));
            print(selected);
        } else {
            DuplexPageable duplex = new DuplexPageable(pages);
            duplexPane.loadPages(this);
            duplex.setFrontPages(duplexPane.getFrontPageNumbers());
            print(duplex);
            // The message box is modal, so the back sides wait until the user dismisses it.
            JOptionPane.showMessageDialog(this, resources.getString("IDS_PRINT_TURN_SHEETS"));
            duplex.setBackPages(duplexPane.getBackPageNumbers());
            print(duplex);
        }
    }

    /**
     * Each call gets a printer job from getPrinterJob and prints without showing a printer dialog.
     */
    private static void print(Pageable pages) throws PrinterException {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPageable(pages);
        job.print();
    }
}
