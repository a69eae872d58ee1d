package com.tf.showviewer;

import com.tf.showviewer.doc.ShowDocument;
import com.tf.showviewer.ui.ShowPane;
import com.tf.showviewer.ui.dlg.PrintDialog;

import java.io.File;
import java.io.IOException;

/**
 * Opens the presentation that args[0] names and shows the print dialog for it; the program ends
 * when the dialog closes.
 */
public class ShowViewer {

    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("Usage: ShowViewer <presentation.pptx>");
            System.exit(2);
        }
        ShowDocument doc;
        try {
            doc = new ShowDocument(new File(args[0]));
        } catch (IOException e) {
            System.err.println("Cannot open " + args[0] + ": " + e.getMessage());
            System.exit(1);
            return;
        }
        new PrintDialog(new ShowPane(doc)).setVisible(true);
        System.exit(0);
    }
}
