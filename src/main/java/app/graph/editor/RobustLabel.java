package app.graph.editor;

import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JToolTip;

/**
 * A JLabel that ignores a ClassCastException thrown while setting or painting
 * its text, as long as the text can be rendered.
 */
class RobustLabel extends JLabel {
    /**
     * @see javax.swing.JLabel#setText(String)
     *  
     */
    public void setText(String text) {
        // The exception is swallowed only if the label's current text, not the argument, can be
        // rendered. Otherwise the original exception is rethrown.
        try {
            super.setText(text);
        } catch (ClassCastException e) {
            if (!canRender(getText()))
                throw e;
        }
    }

    /**
     * @see javax.swing.JComponent#paintComponent(Graphics)
     */
    protected void paintComponent(Graphics g) {
        // Same rule as setText: a paint failure is ignored only while the current text is
        // renderable.
        try {
            super.paintComponent(g);
        } catch (ClassCastException e) {
            if (!canRender(getText()))
                throw e;
        }
    }

    /**
     * @see javax.swing.JComponent#createToolTip()
     */
    public JToolTip createToolTip() {
        // Tooltips use ToolTipComponent, the same component that decides whether the text is
        // renderable.
        JToolTip result = new ToolTipComponent();
        result.setComponent(this);
        return result;
    }

    private static boolean canRender(String s) {
        return ToolTipComponent.canRender(s);
    }
}
