/*
 * Keeps an ordered list of values; append always adds to the end, while write overwrites from its
 * own cursor and appends once the cursor passes the end.
 */
package app.graph.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * A buffer of values: append adds at the end, write stores at the write position and moves it on.
 */
class ValueBuffer {
  final List values = new ArrayList();
  /**
   * Used only by write and starts at 0, so after append(a), append(b), write(x), write(y),
   * write(z) the list is x, y, z.
   */
  private int position;

  void append(Object value) {
    values.add(value);
  }

  void write(Object value) {
    if (position < values.size()) {
      values.set(position, value);
    } else {
      values.add(value);
    }
    position++;
  }
}
