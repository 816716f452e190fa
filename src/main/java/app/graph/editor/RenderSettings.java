/*
 * Wraps one RenderingHints object and answers the antialiasing question from it.
 */
package app.graph.editor;

import java.awt.RenderingHints;
import java.util.Map;

/**
 * Rendering hints for painting into an image; antialiasing is on when the hints turn it on.
 */
class RenderSettings {
  private final RenderingHints hints;

  RenderSettings(RenderingHints hints) {
    this.hints = hints;
  }

  boolean isAntialiasing() {
    // Only an explicit VALUE_ANTIALIAS_ON counts; a missing key, OFF or DEFAULT gives false.
    return RenderingHints.VALUE_ANTIALIAS_ON.equals(hints.get(RenderingHints.KEY_ANTIALIASING));
  }

  Map getRenderingHints() {
    return hints;
  }
}
