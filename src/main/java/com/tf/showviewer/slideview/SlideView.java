/*
 * Paints a slide with Apache POI's drawables: paintSlide fills a white page of the view's slide
 * size, then paints background, master overlay and shapes in that order. Each part goes to draw on
 * its own Graphics copy, which draw scales from the document's points to the view's pixels and
 * then disposes.
 */
package com.tf.showviewer.slideview;

import com.tf.showviewer.doc.ShowDocument;
import com.tf.showviewer.doc.SlideLayout;
import com.tf.showviewer.documentview.DocumentView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import org.apache.poi.sl.draw.DrawFactory;
import org.apache.poi.sl.draw.Drawable;
import org.apache.poi.sl.usermodel.Background;
import org.apache.poi.sl.usermodel.MasterSheet;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;

/**
 * Paints one slide of a document through Apache POI, scaled so that it fills exactly the view's
 * slide size.
 */
public class SlideView {

    private final ShowDocument doc;
    private final DocumentView view;
    /**
     * Must be set before any paint method runs, since each of them reads it.
     */
    private Slide<?, ?> slide;

    public SlideView(ShowDocument doc, DocumentView view) {
        this.doc = doc;
        this.view = view;
    }

    public DocumentView getView() {
        return view;
    }

    public Slide<?, ?> getSlide() {
        return slide;
    }

    public void setSlide(Slide<?, ?> slide) {
        this.slide = slide;
    }

    public SlideLayout getSlideLayout() {
        // A new SlideLayout on each call, and null while no slide is set.
        return slide == null ? null : new SlideLayout(slide);
    }

    /**
     * Paints the slide's white page and its background; when complete, its overlay and content
     * too.
     */
    public void paintSlide(Graphics g, boolean complete) {
        Rectangle page = new Rectangle(view.getSlideSize(slide));
        g.setColor(Color.white);
        g.fillRect(page.x, page.y, page.width, page.height);
        paintBackground(g, page);
        if (complete) {
            // The overlay is drawn only when the slide follows its master's graphics, and before
            // the content, so the slide's shapes lie on top.
            if (getSlideLayout().hasOverlay())
                paintOverlay(g);
            paintContent(g);
        }
    }

    public void paintBackground(Graphics g, Rectangle clip) {
        Background<?, ?> background = slide.getBackground();
        if (background != null) {
            Graphics g2 = g.create();
            // The background is clipped to the page rectangle so its fill stays within the slide.
            g2.clipRect(clip.x, clip.y, clip.width, clip.height);
            draw(g2, background);
        }
    }

    /**
     * Paints the graphics of the slide's layout and master.
     */
    public void paintOverlay(Graphics g) {
        MasterSheet<?, ?> master = slide.getMasterSheet();
        if (master != null)
            draw(g.create(), master);
    }

    /**
     * Paints the slide's own shapes.
     */
    public void paintContent(Graphics g) {
        // Each shape gets its own copy, so one shape's transform never carries over to the next.
        for (Shape<?, ?> shape : slide.getShapes())
            draw(g.create(), shape);
    }

    private void draw(Graphics g, Object part) {
        Graphics2D g2 = (Graphics2D)g;
        Dimension size = view.getSlideSize(slide);
        Dimension page = doc.getPageSize();
        // For a 720 by 540 point page shown at 360 by 270 pixels, both scale factors are 0.5.
        g2.scale(size.getWidth() / page.getWidth(), size.getHeight() / page.getHeight());
        // POI's drawables read the slide being drawn and the current group transform from these
        // hints.
        g2.setRenderingHint(Drawable.CURRENT_SLIDE, slide);
        g2.setRenderingHint(Drawable.GROUP_TRANSFORM, new AffineTransform());
        DrawFactory factory = DrawFactory.getInstance(g2);
        Drawable drawable = part instanceof MasterSheet ? factory.getDrawable((MasterSheet<?, ?>)part)
                : factory.getDrawable((Shape<?, ?>)part);
        drawable.applyTransform(g2);
        drawable.draw(g2);
        g2.dispose();
    }
}
