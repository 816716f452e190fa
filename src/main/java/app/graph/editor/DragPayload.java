/*
 * Immutable wrapper around one dragged object; its class also defines the controller's data
 * flavor.
 */
package app.graph.editor;

/**
 * The data dragged by a DragController.
 */
class DragPayload {
  final Object data;

  DragPayload(Object data) {
    this.data = data;
  }
}
