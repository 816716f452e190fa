// Stand-in for the outside value type: a double that can be read, set and adjusted.
package I.util;

public interface DoubleValue {
  double getValue();

  void setValue(double value);

  void adjust(double delta);
}
