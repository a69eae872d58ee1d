package com.tf.showviewer;

import com.tf.showviewer.doc.ShowDocument;
import com.tf.showviewer.ui.ShowPane;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFAutoShape;

/**
 * Makes .pptx files with POI for the tests.
 */
public class TestShows {

    /**
     * A show of the given number of blank slides; with filled, each holds one black rectangle
     * that covers it whole.
     */
    public static ShowPane open(File dir, int slides, boolean filled) throws Exception {
        File file = File.createTempFile("show", ".pptx", dir);
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < slides; i++) {
                XSLFAutoShape shape = show.createSlide().createAutoShape();
                if (filled) {
                    shape.setAnchor(new Rectangle(show.getPageSize()));
                    shape.setFillColor(Color.black);
                }
            }
            show.write(out);
        }
        return new ShowPane(new ShowDocument(file));
    }
}
