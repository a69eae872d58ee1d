package com.tf.common.control.print;

import com.tf.showviewer.print.SlideAttributes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A small picture of a handout page holding its numbered slide boxes in print order. Its static
 * getCell places the slides of printed handouts too.
 */
public class TFPrintHandoutsImagePane extends JComponent {

    /**
     * The handout layouts, by the index of their choice.
     */
    public static final int[] slideCounts = { SlideAttributes.layoutOne, SlideAttributes.layoutTwo,
            SlideAttributes.layoutThree, SlideAttributes.layoutFour, SlideAttributes.layoutSix,
            SlideAttributes.layoutNine };

    private int slideCount = slideCounts[0];
    private boolean vertical;

    public TFPrintHandoutsImagePane() {
        setPreferredSize(new Dimension(100, 110));
    }

    public void setSlidesPerPage(int index) {
        slideCount = slideCounts[index];
    }

    public void showHorizontal() {
        vertical = false;
    }

    public void showVertical() {
        vertical = true;
    }

    /**
     * The cell of the index-th slide when count slides share the area in a grid of one column
     * for up to 3 slides, 2 for 4 and 6, 3 for 9, cells apart by gap: horizontal order fills
     * rows first, vertical order columns first.
     */
    public static Rectangle getCell(Rectangle area, int count, int index, boolean vertical, int gap) {
        int cols = count == 9 ? 3 : count >= 4 ? 2 : 1;
        int rows = (count + cols - 1) / cols;
        int col = vertical ? index / rows : index % cols;
        int row = vertical ? index % rows : index / cols;
        int width = (area.width - (cols - 1) * gap) / cols;
        int height = (area.height - (rows - 1) * gap) / rows;
        return new Rectangle(area.x + col * (width + gap), area.y + row * (height + gap), width, height);
    }

    protected void paintComponent(Graphics g) {
        Color ink = isEnabled() ? Color.black : Color.gray;
        g.setColor(Color.white);
        g.fillRect(20, 5, 60, 80);
        g.setColor(ink);
        g.drawRect(20, 5, 60, 80);
        for (int i = 0; i < slideCount; i++) {
            Rectangle cell = getCell(new Rectangle(26, 11, 48, 68), slideCount, i, vertical, 3);
            g.drawRect(cell.x, cell.y, cell.width, cell.height);
            g.drawString(String.valueOf(i + 1), cell.x + cell.width / 2 - 3, cell.y + cell.height / 2 + 5);
        }
    }
}
