package com.tf.common.control.print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A small picture of the sheets of one duplex side in the order they come out: odd pages on the
 * front side, even pages on the back, reversed while that side's flag is set.
 */
public class TFPrintDuplexImagePane extends JComponent {

    private boolean frontSide;
    private boolean frontReversed;
    private boolean backReversed;

    public TFPrintDuplexImagePane() {
        setPreferredSize(new Dimension(100, 90));
    }

    public void setFrontSide(boolean frontSide) {
        this.frontSide = frontSide;
    }

    public void setFrontReversed(boolean frontReversed) {
        this.frontReversed = frontReversed;
    }

    public void setBackReversed(boolean backReversed) {
        this.backReversed = backReversed;
    }

    /**
     * The page numbers on the pictured sheets, first out first.
     */
    public int[] getSheetNumbers() {
        boolean reversed = frontSide ? frontReversed : backReversed;
        int[] pages = new int[3];
        for (int i = 0; i < pages.length; i++)
            pages[i] = 2 * (reversed ? pages.length - 1 - i : i) + (frontSide ? 1 : 2);
        return pages;
    }

    protected void paintComponent(Graphics g) {
        int[] pages = getSheetNumbers();
        // The first sheet out lies on top of the pile.
        for (int i = pages.length - 1; i >= 0; i--) {
            int x = 10 + i * 14;
            int y = 10 + i * 10;
            g.setColor(Color.white);
            g.fillRect(x, y, 40, 52);
            g.setColor(isEnabled() ? Color.black : Color.gray);
            g.drawRect(x, y, 40, 52);
            g.drawString(String.valueOf(pages[i]), x + 16, y + 30);
        }
    }
}
