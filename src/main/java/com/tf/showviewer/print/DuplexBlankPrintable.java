/*
 * Blank page that DuplexPageable serves when the front and back passes differ in page count; it
 * draws nothing and reports every index as existing.
 */
package com.tf.showviewer.print;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

class DuplexBlankPrintable implements Printable {
    final DuplexPageable wrapper;

    DuplexBlankPrintable(DuplexPageable wrapper){
        this.wrapper = wrapper;
    }
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        return Printable.PAGE_EXISTS;
    }
}
