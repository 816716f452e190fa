package app.graph.editor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * KeyListener that commits its owner when the owner's key is released.
 * It removes itself from the owner's component once the owner is disabled.
 */
class EditKeyListener implements KeyListener {
  private final KeyNavigator owner;

  /**
   * creates the listener instance.
   * @param owner the owner of this listener.
   */
  EditKeyListener(KeyNavigator owner) {
    this.owner = owner;
  }

  public void keyTyped(KeyEvent evt) {
    return;
  }

  public void keyPressed(KeyEvent evt) {
    return;
  }

  public void keyReleased(KeyEvent e) {
    // Commits only when the owner's key is released while the owner is enabled and nothing is
    // pending.
    if (!KeyNavigator.isPending(owner) &&
        KeyNavigator.isEnabled(owner) &&
        e.getKeyCode() == KeyNavigator.getKeyCode(owner)
        ) {
      owner.commit();
    }
    // Checked after the commit, so if the owner is disabled by then, the listener detaches and
    // clears pending in this same event.
    if (!KeyNavigator.isEnabled(owner)) {
      owner.component.removeKeyListener(this);
      KeyNavigator.setPending(owner,null);
    }
  }
}
