/*
 * Tests RobustLabel against a text listener and a UI that both throw ClassCastException. For
 * ordinary text the label swallows these failures and its tooltip is a ToolTipComponent tied to
 * the label. For the text used in the second test the same failures are thrown again.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicLabelUI;
import org.junit.Test;

public class RobustLabelTest {
  RobustLabel label = new RobustLabel();
  Graphics g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB).getGraphics();

  {
    // Every text change reaches this listener, so every setText call raises a ClassCastException
    // inside the label.
    label.addPropertyChangeListener("text", new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        throw new ClassCastException();
      }
    });
    // The UI fails every paint, so paintComponent always meets a ClassCastException.
    label.setUI(new BasicLabelUI() {
      public void paint(Graphics g, JComponent c) {
        throw new ClassCastException();
      }
    });
  }

  @Test
  public void swallowsCastFailuresOfRenderableTextAndUsesItsToolTip() {
    // Neither call throws, so both failures were caught inside the label.
    label.setText("ok");
    label.paintComponent(g);
    // The tooltip the label creates is a ToolTipComponent that points back to the label itself.
    assertSame(label, ((ToolTipComponent) label.createToolTip()).getComponent());
  }

  @Test
  public void rethrowsWhenTheTextCannotBeRendered() {
    try {
      // With this text, setText lets the listener's exception through, and painting afterwards
      // does too.
      label.setText("\uFFFF");
      fail();
    } catch (ClassCastException expected) {
    }
    try {
      label.paintComponent(g);
      fail();
    } catch (ClassCastException expected) {
    }
  }
}
