package com.tf.showviewer.print;

import com.tf.showviewer.documentview.ScaleView;
import com.tf.showviewer.ui.ShowPane;
import com.tf.showviewer.util.UnitConverter;

import java.awt.Dimension;

/**
 * PrintScaleView is a ScaleView with a fixed resolution of 72 dpi and a zoom
 * of 100%, used when printing slides.
 */
public class PrintScaleView extends ScaleView {

    /**
     * Fixed resolution reported by getResolution; nothing in this class changes it.
     */
    private int dpi = 72;

    public PrintScaleView(ShowPane pane) {
        super(pane);
        setZoom(100);
    }

    public Dimension getPreferredSize() {
        return this.viewComponent.getSize();
    }

    public void setZoom(int zoom) {
        // Scale always equals zoom, so the factor is 1.0 at the default zoom of 100.
        this.zoomPercent = zoom;
        this.scalePercent = this.zoomPercent;
    }

    /**
     * Sets the zoom at which a slide fits in the given width and height, in pixels.
     */
    public void fitZoom(double width, double height) {
        setZoom(100);
        Dimension size = getSlideSize(null);
        setZoom((int)(100 * Math.min(width / size.width, height / size.height)));
    }

    /**
     * Converts the input value and scales it by the current zoom.
     * 
     * @param value the input value to be scaled
     */
    public int scaleInt(int value) {
        double factor = scalePercent / 100.0;

        // Converts with UnitConverter and then applies the zoom factor. unscaleInt undoes both
        // steps in reverse order.
        return (int)Math.round(UnitConverter.convert(value, UnitConverter.POINT, UnitConverter.PIXEL) * factor);
    }

    public double scaleDouble(double value) {
        double factor = scalePercent / 100.0;

        return UnitConverter.convert(value, UnitConverter.POINT, UnitConverter.PIXEL) * factor;
    }

    public float unscaledFloat(float value) {
        return value;
    }

    public int unscaleInt(int value) {
        double factor = scalePercent / 100.0;

        return (int)Math.round(UnitConverter.convert(value / factor, UnitConverter.PIXEL, UnitConverter.POINT));
    }

    public float unscaleFloat(float value) {
        return UnitConverter.convertFloat(value / (scalePercent / 100.0F), UnitConverter.PIXEL, UnitConverter.POINT);
    }

    /**
     * Printing has no scrolling or offset, so all four getters report 0.
     */
    public int getScrollX() {
        return 0;
    }

    public int getScrollY() {
        return 0;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    public void resetView() {}
    
    public void invalidateLayout() {
    }
    
    public void updateLayout() {
    }

    public int getResolution() {
        return dpi;
    }
}
