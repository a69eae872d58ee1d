/*
 * Checks how DuplexPageable maps its page indices onto a four-page Book once front and back page
 * lists are set, and when it adds a blank page.
 */
package com.tf.showviewer.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Test;

public class DuplexPageableTest {

    @Test
    public void blankPageOnlyWhenCountsDifferAndEachPassStartsOver() {
        Book book = new Book();
        for (int i = 0; i < 4; i++)
            book.append((graphics, format, index) -> Printable.PAGE_EXISTS, new PageFormat());
        DuplexPageable pages = new DuplexPageable(book);
        pages.setFrontPages(new int[] { 1, 3 });
        pages.setBackPages(new int[] { 2, 4 });
        // Two fronts and two backs need no blank, so the count is two.
        assertEquals(2, pages.getNumberOfPages());

        pages.setFrontPages(new int[] { 1, 3 });
        pages.setBackPages(new int[] { 2 });
        // One back page against two fronts still counts two, the second index being a blank.
        assertEquals(2, pages.getNumberOfPages());
        // Two passes as a printer job makes them: each page's format, then its printable.
        for (int pass = 0; pass < 2; pass++) {
            pages.getPageFormat(0);
            // Index 0 is the book's page at index 1, that is page number 2 less one.
            assertSame(book.getPrintable(1), pages.getPrintable(0));
            pages.getPageFormat(1);
            assertTrue(pages.getPrintable(1) instanceof DuplexBlankPrintable);
        }

        // One selected page: the back pass is the blank page alone.
        pages.setFrontPages(new int[] { 3 });
        pages.setBackPages(new int[0]);
        assertEquals(1, pages.getNumberOfPages());
        // With no back pages the blank takes the format of the book's first page.
        assertSame(book.getPageFormat(0), pages.getPageFormat(0));
        assertTrue(pages.getPrintable(0) instanceof DuplexBlankPrintable);
    }
}
