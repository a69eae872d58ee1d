package com.tf.showviewer.print;

import com.tf.common.abs.UIPane;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The base class from which the print panes are derived.
 */
public abstract class PrintPaneBase extends UIPane {

    /**
     * Recursively enables or disables the components of a panel and of its
     * nested panels, including their focusability.
     */
    protected void setPanelEnabled(JPanel panel, boolean enabled) {
        for (int i = 0, count = panel.getComponentCount(); i < count; i++) {
            // Every child must be a JComponent; any other component makes the cast throw
            // ClassCastException.
            JComponent comp = (JComponent)panel.getComponent(i);

            if (comp instanceof JPanel) {
                comp.setEnabled(enabled);
                setPanelEnabled((JPanel)comp, enabled);
            }

            comp.setEnabled(enabled);
            // Focusability follows the enabled state, so disabled controls drop out of keyboard
            // focus traversal.
            comp.setFocusable(enabled);
        }
    }
}
