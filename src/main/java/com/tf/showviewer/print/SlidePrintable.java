package com.tf.showviewer.print;

import com.tf.common.awt.GraphicsUtils;
import com.tf.showviewer.common.ViewerOptions;
import com.tf.showviewer.doc.ShowDocument;
import com.tf.showviewer.documentview.DocumentView;
import com.tf.showviewer.slideview.SlideView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * SlidePrintable is used for printing slides.
 */
public class SlidePrintable extends SlideView implements Printable {

    public static int thumbnailWidth = 42;

    public static int thumbnailHeight = 28;

    private boolean showBorder;

    /**
     * showBorder only takes effect when drawing directly, not when image printing is on.
     */
    public SlidePrintable(ShowDocument doc, DocumentView pane, boolean showBorder) {
        super(doc, pane);
        this.showBorder = showBorder;
    }

    /**
     * Draws the slide centred in the imageable area of the page, either
     * through an offscreen image or directly with an optional border.
     * 
     * @param graphics the context into which the page is drawn.
     * @param pageFormat the size and orientation of the page.
     * @param pageIndex the zero based index of the page to be drawn.
     * @return always Printable.PAGE_EXISTS.
     */
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
            throws PrinterException {

        Dimension size = getView().getSlideSize(getSlide());

        // Image printing renders the slide into an RGB offscreen image first and then draws that
        // image onto the page.
        if (ViewerOptions.getInstance().isImagePrinting()) {

            Image slideImage = new BufferedImage(size.width, size.height,
                    BufferedImage.TYPE_INT_RGB);
            Graphics2D g = (Graphics2D)slideImage.getGraphics();
            g = GraphicsUtils.setup(g);
            paintSlide(g, false);

            // The overlay is drawn only when a layout exists and has one. Content is painted last
            // so it sits on top.
            if (getSlideLayout() != null && getSlideLayout().hasOverlay()) {
                paintOverlay(g);
            }

            paintContent(g);
            // Centres the slide in the imageable area: width 540 and slide width 500 give x = 20.
            // A larger slide gives a negative offset.
            int x = ((int)pageFormat.getImageableWidth() - size.width) / 2;
            int y = ((int)pageFormat.getImageableHeight() - size.height) / 2;
            graphics.translate(x, y);
            graphics.translate((int)pageFormat.getImageableX(),
                    (int)pageFormat.getImageableY());
            graphics.drawImage(slideImage, 0, 0, size.width, size.height, null);
            // Both translations are undone so the caller's Graphics origin is left as it was.
            graphics.translate(-x, -y);
            graphics.translate(-(int)pageFormat.getImageableX(),
                    -(int)pageFormat.getImageableY());
            g.dispose();
        } else {
            graphics.translate((int)pageFormat.getImageableX(), (int)pageFormat
                    .getImageableY());

            int x = ((int)pageFormat.getImageableWidth() - size.width) / 2;
            int y = ((int)pageFormat.getImageableHeight() - size.height) / 2;

            graphics.translate(x, y);
            // The clip keeps all painting inside the slide bounds.
            graphics.setClip(0, 0, size.width, size.height);
            paintSlide(graphics, false);

            if (getSlideLayout() != null && getSlideLayout().hasOverlay()) {
                paintOverlay(graphics);
            }

            paintContent(graphics);

            if (showBorder) {
                graphics.setColor(Color.black);
                graphics.drawRect(0, 0, size.width - 1, size.height - 1);
            }

            graphics.translate(-x, -y);
            graphics.translate(-(int)pageFormat.getImageableX(), -(int)pageFormat
                    .getImageableY());
        }
        // pageIndex is never checked, so every index is reported as existing.
        return Printable.PAGE_EXISTS;
    }

    /**
     * The background is not painted when printing.
     */
    public void paintBackground(Graphics g, Rectangle clip) {

    }
}
