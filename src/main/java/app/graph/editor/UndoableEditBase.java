/*
 * Abstract base with only undo and redo; subclasses do the work and keep any state.
 */
package app.graph.editor;

/**
 * An edit that can be undone and redone.
 */
abstract class UndoableEditBase {
  public abstract void undo();

  public abstract void redo();
}
