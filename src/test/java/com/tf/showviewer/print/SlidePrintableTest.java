/*
 * Prints slides into an in-memory page image and checks the bounds of its dark pixels. The slide
 * is drawn either directly or, when the system property showviewer.imagePrinting is set, through
 * an image. Tests cover a single slide with and without a border, a two-slide handout in both
 * orders, and PrintScaleView's scaling.
 */
package com.tf.showviewer.print;

import static org.junit.Assert.assertEquals;

import com.tf.showviewer.TestShows;
import com.tf.showviewer.ui.ShowPane;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SlidePrintableTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void imagePrintingOff() {
        // Clears the property after each test so that image printing set in one test does not
        // carry into the next.
        System.clearProperty("showviewer.imagePrinting");
    }

    /** Prints the first slide as the dialog does; returns the dark pixels' bounds on the page. */
    private Rectangle print(ShowPane pane, boolean showBorder) throws Exception {
        PrintScaleView view = new PrintScaleView(pane);
        // Fits the slide into the imageable area's 500 x 600, which gives the zoom behind the
        // expected bounds.
        view.fitZoom(500, 600);
        SlidePrintable printable = new SlidePrintable(pane.getDocument(), view, showBorder);
        printable.setSlide(pane.getDocument().getSlides().get(0));
        return print(printable);
    }

    /** Prints on a 600 x 800 page whose imageable area is at (50, 100), 500 x 600; returns the dark pixels' bounds. */
    private Rectangle print(Printable printable) throws Exception {
        Paper paper = new Paper();
        paper.setSize(600, 800);
        paper.setImageableArea(50, 100, 500, 600);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        // One image pixel per page point, so the bounds come out in page coordinates.
        BufferedImage page = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 600, 800);
        printable.print(g, format, 0);
        Rectangle dark = null;
        for (int x = 0; x < 600; x++)
            for (int y = 0; y < 800; y++)
                if ((page.getRGB(x, y) & 0xff) < 128)
                    dark = dark == null ? new Rectangle(x, y, 1, 1) : dark.union(new Rectangle(x, y, 1, 1));
        return dark;
    }

    @Test
    public void slideFillsItsSizeCentredInTheImageableArea() throws Exception {
        ShowPane pane = TestShows.open(dir.getRoot(), 1, true);
        // A 720 x 540 slide at zoom 69 is 497 x 373, centred in 500 x 600 at (50, 100).
        assertEquals(new Rectangle(51, 213, 497, 373), print(pane, false));
        System.setProperty("showviewer.imagePrinting", "true");
        // The image route must give the same bounds as drawing directly.
        assertEquals(new Rectangle(51, 213, 497, 373), print(pane, false));
    }

    @Test
    public void borderOnlyWhenDrawingDirectly() throws Exception {
        ShowPane pane = TestShows.open(dir.getRoot(), 1, false);
        // The unfilled slide leaves only its border dark, so the border's bounds equal the
        // slide's.
        assertEquals(new Rectangle(51, 213, 497, 373), print(pane, true));
        System.setProperty("showviewer.imagePrinting", "true");
        // Through an image no border is drawn, so nothing on the page is dark.
        assertEquals(null, print(pane, true));
    }

    @Test
    public void handoutSlidesFollowTheOrder() throws Exception {
        ShowPane pane = TestShows.open(dir.getRoot(), 2, true);
        SlideAttributes attributes = new SlideAttributes();
        attributes.putInt(SlideAttributes.slideCountKey, SlideAttributes.layoutFour);
        attributes.putInt(SlideAttributes.slideOrderKey, SlideAttributes.orderNormal);
        // Two slides side by side in the top row, at a spacing of 2.35 cm.
        assertEquals(new Rectangle(50, 152, 499, 162), print(new HandoutPrintable(pane, pane.getDocument().getSlides(), attributes)));
        attributes.putInt(SlideAttributes.slideOrderKey, SlideAttributes.orderReversed);
        // Reversed order stacks the two slides in the left column, so the bounds turn tall and
        // narrow: 216 wide and 495 high.
        assertEquals(new Rectangle(50, 152, 216, 495), print(new HandoutPrintable(pane, pane.getDocument().getSlides(), attributes)));
    }

    @Test
    public void scaleAndUnscaleAtAnotherZoom() throws Exception {
        PrintScaleView view = new PrintScaleView(TestShows.open(dir.getRoot(), 1, false));
        view.setZoom(50);
        // At zoom 50 a 720-point length halves to 360, and unscaling returns it.
        assertEquals(360, view.scaleInt(720));
        assertEquals(720, view.unscaleInt(360));
        assertEquals(720f, view.unscaleFloat(360f), 0.001);
    }
}
