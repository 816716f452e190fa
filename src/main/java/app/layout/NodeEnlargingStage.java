/*
 * Stores a spacing and creates one LayoutExecutor per stage, passing itself to it.
 */
package app.layout;

/**
 * Runs a core layouter on nodes enlarged by the spacing, through the LayoutExecutor it makes.
 */
class NodeEnlargingStage
{
  private final double spacing;
  /**
   * Field initializers run before the constructor body, so the executor receives this while
   * spacing is still 0.0.
   */
  private final LayoutExecutor executor = new LayoutExecutor(this, null);

  NodeEnlargingStage(double spacing)
  {
    this.spacing = spacing;
  }

  LayoutExecutor getExecutor() { return this.executor; }

  static double getSpacing(NodeEnlargingStage stage) { return stage.spacing; }
}
