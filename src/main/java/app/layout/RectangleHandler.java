/*
 * An abstract callback; subclasses implement handleRectangle, and the constructor ignores its
 * provider argument.
 */
package app.layout;

/**
 * Receives the rectangles of its RectangleProvider one at a time.
 */
abstract class RectangleHandler
{
  RectangleHandler(RectangleProvider provider)
  {
  }

  protected abstract void handleRectangle(double x, double y, double width, double height);
}
