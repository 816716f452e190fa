/*
 * Tests drag handling. DragController turns a recognized gesture into a drag whose Transferable
 * carries the stored DragPayload, and the listener it passes clears the controller's target and
 * data when the drop ends. ObjectTransferable is tested on its own for flavor matching.
 * DragCleanupAdapter is tested for a drop end that arrives after the controller has moved on to
 * another target.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.datatransfer.*;
import java.awt.dnd.*;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JPanel;
import org.junit.Test;

public class DragControllerTest {
  Transferable transferable;
  DragSourceListener listener;

  @Test
  public void gestureStartsADragOfThePayloadThatCleansUpOnDrop() throws Exception {
    // The override keeps the transferable and listener instead of starting a real platform drag,
    // so the test can inspect them and end the drop itself.
    DragSource source = new DragSource() {
      public void startDrag(DragGestureEvent e, Cursor c, Transferable t, DragSourceListener l) {
        transferable = t;
        listener = l;
      }
    };
    final JPanel panel = new JPanel();
    final MouseEvent drag = new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, 1, 1, 1, false);
    // The instance initializer seeds the recognizer with the drag event, and the no-op register
    // and unregister keep it from attaching listeners to the panel.
    DragGestureRecognizer r = new DragGestureRecognizer(source, panel, DnDConstants.ACTION_MOVE) {
      { appendEvent(drag); }
      protected void registerListeners() {}
      protected void unregisterListeners() {}
    };
    DragController c = new DragController();
    DragPayload payload = new DragPayload("node");
    DragController.setDragData(c, payload);
    DragController.setTarget(c, new DropTarget(null, null));
    // The gesture event carries the same drag as its only trigger event.
    c.dragGestureRecognized(new DragGestureEvent(r, DnDConstants.ACTION_MOVE, new Point(),
        Collections.singletonList(drag)));
    assertSame(payload, transferable.getTransferData(DragController.dataFlavor()));
    // A null event is enough here; ending the drop clears both the target and the payload.
    listener.dragDropEnd(null);
    assertNull(DragController.getTarget(c));
    assertNull(DragController.getDragData(c));
  }

  @Test
  public void aFlavorEqualToTheControllersGivesThePayload() throws Exception {
    DragPayload payload = new DragPayload("node");
    ObjectTransferable t = new ObjectTransferable(payload);
    // The flavor is a new instance, not the controller's own, so the transferable must match
    // flavors by equality rather than identity.
    DataFlavor equal = new DataFlavor(DragPayload.class, "DragPayload");
    assertTrue(t.isDataFlavorSupported(equal));
    assertSame(payload, t.getTransferData(equal));
    try {
      t.getTransferData(DataFlavor.stringFlavor);
      fail();
    } catch (UnsupportedFlavorException expected) {
    }
  }

  @Test
  public void aLateDropLeavesANewTargetAlone() {
    DragController c = new DragController();
    // The adapter is bound to the first target, and the controller is then moved to another target
    // with fresh data.
    DragCleanupAdapter adapter = new DragCleanupAdapter(c, new DropTarget(null, null));
    DropTarget next = new DropTarget(null, null);
    DragPayload data = new DragPayload("node");
    DragController.setTarget(c, next);
    DragController.setDragData(c, data);
    // Because the controller's target is no longer the adapter's, the late drop end leaves both
    // the new target and its data in place.
    adapter.dragDropEnd(null);
    assertSame(next, DragController.getTarget(c));
    assertSame(data, DragController.getDragData(c));
  }
}
