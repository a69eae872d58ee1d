package com.tf.showviewer.print;

import com.tf.showviewer.DebugLog;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * A Pageable used for duplex printing. Serves the selected pages of another
 * Pageable and appends a blank page when the front and back sheets have
 * different page counts.
 */
public class DuplexPageable implements Pageable {

    private Pageable source;
    private int[] pageNumbers;
    private boolean appendBlank;
    private static int pageCursor;
    private int frontCount;
    private int backCount;

    public DuplexPageable(Pageable source) {
        this.source = source;
    }

    /**
     * Call before setBackPages, whose blank-page check compares against the count stored here.
     * Page numbers are one-based and the array must not be null.
     */
    public void setFrontPages(int[] pages) {
        pageNumbers = pages;
        pageCursor = 0;
        appendBlank = false;
        frontCount = pages.length;
    }

    public void setBackPages(int[] pages) {
        pageNumbers = pages;
        pageCursor = 0;
        backCount = pages.length;

        DebugLog.debug("pages.length " + pages.length);

        // With 5 selected pages the front holds 3 and the back 2, so the back pass gets one blank
        // page appended.
        if (frontCount != backCount) {
            appendBlank = true;
            DebugLog.debug("appendBlank " + appendBlank);
        } else
            appendBlank = false;
    }

    /**
     * The index argument is ignored; pages are served in call order, and the cursor advances once
     * per page.
     */
    public Printable getPrintable(int ignored) {
        if (pageCursor == pageNumbers.length && appendBlank) {
            pageCursor++;
            return new DuplexBlankPrintable(this);
        } else
            return source.getPrintable(pageNumbers[pageCursor++] - 1);
    }

    public PageFormat getPageFormat(int ignored) {
        // Past the last page the cursor wraps to 0 so a new pass starts from the beginning. An
        // appended blank page borrows the last real page's format, or the first source page's when
        // the pass has no real page.
        if (pageCursor == pageNumbers.length && !appendBlank)
            pageCursor = 0;
        else if (appendBlank) {
            if (pageCursor == pageNumbers.length + 1)
                pageCursor = 0;
            if (pageCursor == pageNumbers.length)
                return source.getPageFormat(pageCursor == 0 ? 0 : pageNumbers[pageCursor - 1] - 1);
        }

        return source.getPageFormat(pageNumbers[pageCursor] - 1);

    }

    public int getNumberOfPages() {
        if (appendBlank)
            return pageNumbers.length + 1;
        else
            return pageNumbers.length;
    }
}
