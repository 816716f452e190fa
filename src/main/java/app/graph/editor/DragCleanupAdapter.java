package app.graph.editor;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * 
 * handle cleanup after the drop
 *  
 */
class DragCleanupAdapter extends DragSourceAdapter {

    /**
     * 
     * Constructs new DragCleanupAdapter
     * 
     * @param controller
     *            drag controller
     * @param target
     *            drop target
     */
    DragCleanupAdapter(DragController controller, DropTarget target) {
        this.dragController = controller;
        this.target = target;
    }

    /**
     * the drop target
     */
    private final DropTarget target;

    /**
     * drag controller
     */
    private final DragController dragController;

    /**
     * @see java.awt.dnd.DragSourceListener#dragDropEnd(DragSourceDropEvent)
     */
    public void dragDropEnd(DragSourceDropEvent e) {
        // Clears state only while the controller still points at this adapter's target. A drop
        // that ends late does not reset a drag that has moved on to another target.
        if (DragController.getTarget(dragController) == target) {
            DragController.setTarget(dragController, null);
            DragController.setDragData(dragController, null);
        }
    }

}
