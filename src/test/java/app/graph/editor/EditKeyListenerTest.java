/*
 * Tests KeyNavigator, which adds a key listener to the panel and runs its action when the given
 * key is released. A pending value blocks that action, and disabling the navigator removes its
 * listener and clears the pending state.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JPanel;
import org.junit.Test;

public class EditKeyListenerTest {
  int commits;
  JPanel panel = new JPanel();
  /**
   * commits counts how many times the navigator ran its action.
   */
  KeyNavigator nav = new KeyNavigator(panel, KeyEvent.VK_ENTER, new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      commits++;
    }
  });

  /**
   * Calls keyReleased on every listener directly, so no focus or event queue is needed and a
   * removed listener simply receives nothing.
   */
  void release(int key) {
    KeyListener[] ls = panel.getKeyListeners();
    for (int i = 0; i < ls.length; i++)
      ls[i].keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
  }

  @Test
  public void releasingTheKeyCommits() {
    // Releasing another key does nothing; only the Enter release counts.
    release(KeyEvent.VK_A);
    release(KeyEvent.VK_ENTER);
    assertEquals(1, commits);
  }

  @Test
  public void pendingBlocksTheCommitAndDisablingDetaches() {
    // While pending is set, releasing Enter does not commit.
    KeyNavigator.setPending(nav, "edit");
    release(KeyEvent.VK_ENTER);
    assertEquals(0, commits);
    // Disabling both detaches the listener, so the panel has none left, and resets pending to
    // false.
    KeyNavigator.setEnabled(nav, false);
    release(KeyEvent.VK_ENTER);
    assertEquals(0, commits);
    assertEquals(0, panel.getKeyListeners().length);
    assertFalse(KeyNavigator.isPending(nav));
  }
}
