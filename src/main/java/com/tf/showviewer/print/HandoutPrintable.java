/*
 * Lays out one handout page by splitting the page's imageable area into grid cells with
 * TFPrintHandoutsImagePane.getCell, then prints each slide of its group into its own cell through
 * a SlidePrintable.
 */
package com.tf.showviewer.print;

import com.tf.common.control.print.TFPrintHandoutsImagePane;
import com.tf.showviewer.ui.ShowPane;
import com.tf.showviewer.util.UnitConverter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.List;

import org.apache.poi.sl.usermodel.Slide;

/**
 * Prints one handout page: its slides framed, each fitted in its cell of the layout's grid, in the
 * layout and order that the attributes give.
 */
public class HandoutPrintable implements Printable {

    private final ShowPane pane;
    private final List<? extends Slide<?, ?>> slides;
    private final SlideAttributes attributes;

    public HandoutPrintable(ShowPane pane, List<? extends Slide<?, ?>> slides, SlideAttributes attributes) {
        this.pane = pane;
        this.slides = slides;
        this.attributes = attributes;
    }

    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        int count = attributes.getInt(SlideAttributes.slideCountKey);
        // Vertical order, stored as orderReversed, fills the grid's columns first.
        boolean vertical = attributes.getInt(SlideAttributes.slideOrderKey) == SlideAttributes.orderReversed;
        Dimension size = pane.getDocument().getPageSize();
        // Flipped means a portrait slide, and wide one wider than 4:3; together with the count
        // they pick the gap, in centimetres, from SlideAttributes.
        boolean flipped = size.height > size.width;
        boolean wide = size.width * 3 > size.height * 4;
        double cm = flipped ? SlideAttributes.getFlippedSpacing(wide, flipped, count)
                : SlideAttributes.getSpacing(wide, flipped, count);
        int gap = (int)UnitConverter.convert(cm, UnitConverter.CENTIMETRE, UnitConverter.PIXEL);
        Rectangle area = new Rectangle((int)pageFormat.getImageableX(), (int)pageFormat.getImageableY(),
                (int)pageFormat.getImageableWidth(), (int)pageFormat.getImageableHeight());

        for (int i = 0; i < slides.size(); i++) {
            // For 6 slides the grid is 2 columns by 3 rows, so slide 3 lands in column 1, row 1 in
            // horizontal order, and in column 1, row 0 in vertical order.
            Rectangle cell = TFPrintHandoutsImagePane.getCell(area, count, i, vertical, gap);
            // A page format whose imageable area is the cell makes SlidePrintable place the slide
            // within that cell.
            Paper paper = new Paper();
            paper.setImageableArea(cell.x, cell.y, cell.width, cell.height);
            PageFormat cellFormat = new PageFormat();
            cellFormat.setPaper(paper);

            // Each slide gets a fresh view zoomed to fit its cell.
            PrintScaleView view = new PrintScaleView(pane);
            view.fitZoom(cell.width, cell.height);
            SlidePrintable printable = new SlidePrintable(pane.getDocument(), view, true);
            printable.setSlide(slides.get(i));
            // Each slide gets its own Graphics, since SlidePrintable leaves its clip set.
            Graphics g = graphics.create();
            printable.print(g, cellFormat, pageIndex);
            g.dispose();
        }
        // Every index reports a page; the Book that holds this printable decides how many pages
        // there are.
        return PAGE_EXISTS;
    }
}
