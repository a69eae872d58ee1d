package com.tf.common.abs;

import com.tf.showviewer.common.UIResources;

import java.awt.Container;
import java.awt.GridLayout;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A pane built from a layout file. The file is XML: its root element stands for the pane, and
 * every element inside it for a control, named by its class, with these attributes:
 * id, the name findControl knows it by; text, the key of its text in UIResources; title, the key
 * of a titled border; cols, the number of columns of a grid for its controls, which are otherwise
 * stacked from top to bottom. Controls nest in the element of their container.
 */
public class UIPane extends JPanel {

    private ClassLoader classLoader = getClass().getClassLoader();
    private final Map<String, JComponent> controls = new HashMap<String, JComponent>();

    public void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public void loadLayout(String path, UIResources resources) {
        try (InputStream in = classLoader.getResourceAsStream(path)) {
            build(this, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement(), resources);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot load layout " + path, e);
        }
    }

    public JComponent findControl(String id) {
        return controls.get(id);
    }

    private void build(JComponent control, Element element, UIResources resources) throws Exception {
        if (element.hasAttribute("id"))
            controls.put(element.getAttribute("id"), control);
        if (element.hasAttribute("text"))
            control.getClass().getMethod("setText", String.class).invoke(control,
                    resources.getString(element.getAttribute("text")));
        if (element.hasAttribute("title"))
            control.setBorder(BorderFactory.createTitledBorder(
                    resources.getString(element.getAttribute("title"))));
        if (element.hasAttribute("cols"))
            control.setLayout(new GridLayout(0, Integer.parseInt(element.getAttribute("cols")), 4, 4));
        else if (control instanceof JPanel)
            control.setLayout(new BoxLayout((Container)control, BoxLayout.Y_AXIS));

        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Element child = (Element)node;
                JComponent childControl = (JComponent)Class.forName(child.getTagName(), true, classLoader)
                        .getDeclaredConstructor().newInstance();
                build(childControl, child, resources);
                control.add(childControl);
            }
        }
    }
}
