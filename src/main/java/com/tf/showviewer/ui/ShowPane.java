/*
 * A panel that carries the open ShowDocument, which the print dialog, its views and its printables
 * fetch through getDocument.
 */
package com.tf.showviewer.ui;

import com.tf.showviewer.doc.ShowDocument;

import javax.swing.JPanel;

/**
 * The pane that holds the open presentation.
 */
public class ShowPane extends JPanel {

    private final ShowDocument document;

    public ShowPane(ShowDocument document) {
        this.document = document;
    }

    public ShowDocument getDocument() {
        return document;
    }
}
