package app.graph.editor;

import javax.swing.JPopupMenu;

/** A popup menu an input mode shows on a right press. */
public class PopupMenu extends JPopupMenu {
}
