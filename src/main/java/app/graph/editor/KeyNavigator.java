/*
 * Binds one key code on a component to an action: the constructor registers an EditKeyListener for
 * it, and commit fires the action with an ACTION_PERFORMED event whose source is this navigator
 * and whose command is "commit". The enabled and pending state are read and changed through static
 * package accessors; the navigator counts as pending whenever pending holds any non-null object.
 */
package app.graph.editor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Commits to its action when its key is released on its component, while it is enabled and
 * nothing is pending.
 */
class KeyNavigator {
  final Component component;
  private final int keyCode;
  private final ActionListener action;
  private boolean enabled = true;
  private Object pending;

  KeyNavigator(Component component, int keyCode, ActionListener action) {
    this.component = component;
    this.keyCode = keyCode;
    this.action = action;
    component.addKeyListener(new EditKeyListener(this));
  }

  static boolean isPending(KeyNavigator n) {
    return n.pending != null;
  }

  static void setPending(KeyNavigator n, Object pending) {
    n.pending = pending;
  }

  static boolean isEnabled(KeyNavigator n) {
    return n.enabled;
  }

  static void setEnabled(KeyNavigator n, boolean enabled) {
    n.enabled = enabled;
  }

  static int getKeyCode(KeyNavigator n) {
    return n.keyCode;
  }

  void commit() {
    action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "commit"));
  }
}
