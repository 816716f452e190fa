/*
 * JToolTip subclass that adds one static check against the look and feel's tooltip font.
 */
package app.graph.editor;

import java.awt.Font;

import javax.swing.JToolTip;
import javax.swing.UIManager;

/**
 * A tooltip that can tell whether a text can be rendered in the tooltip font.
 */
class ToolTipComponent extends JToolTip {
  /** True when the text is null or the tooltip font can display all of it. */
  static boolean canRender(String s) {
    Font font = UIManager.getFont("ToolTip.font");
    // canDisplayUpTo gives -1 when every character can be shown and otherwise the index of the
    // first that can't, so a font lacking the third character gives 2 and false.
    return s == null || font.canDisplayUpTo(s) < 0;
  }
}
