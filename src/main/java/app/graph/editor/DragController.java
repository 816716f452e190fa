/*
 * Holds the drop target and the payload for one drag, both set beforehand through the static
 * package accessors. When a drag gesture is recognized, it starts a move drag that carries the
 * payload wrapped in an ObjectTransferable, and hands the target to a DragCleanupAdapter.
 */
package app.graph.editor;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

/**
 * Starts a drag of its payload when a drag gesture is recognized, and keeps the drop target
 * and the dragged data until the drop ends.
 */
class DragController implements DragGestureListener {
  /**
   * Built once from DragPayload, so every controller offers the same flavor.
   */
  private static final DataFlavor flavor = new DataFlavor(DragPayload.class, "DragPayload");

  private DropTarget target;
  private DragPayload dragData;

  /** The one flavor the controller's transferables support. */
  static DataFlavor dataFlavor() {
    return flavor;
  }

  static DropTarget getTarget(DragController c) {
    return c.target;
  }

  static void setTarget(DragController c, DropTarget target) {
    c.target = target;
  }

  static DragPayload getDragData(DragController c) {
    return c.dragData;
  }

  static void setDragData(DragController c, DragPayload data) {
    c.dragData = data;
  }

  public void dragGestureRecognized(DragGestureEvent e) {
    // The payload and the target are read at gesture time, so setDragData and setTarget must be
    // called first; changing them later does not affect a drag already started.
    e.startDrag(DragSource.DefaultMoveDrop, new ObjectTransferable(dragData),
        new DragCleanupAdapter(this, target));
  }
}
