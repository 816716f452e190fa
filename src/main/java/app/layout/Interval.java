/*
 * Holds an immutable interval with a type byte and an arbitrary payload. Start and end go through
 * static accessors, type and data through instance getters, and the constructor accepts start and
 * end in either order without checking them.
 */
package app.layout;

/**
 * An interval from start to end of one of the types BendComparator knows (0 to 3), with its data.
 */
class Interval
{
  private final double start;
  private final double end;
  private final byte type;
  private final Object data;

  Interval(double start, double end, byte type, Object data)
  {
    this.start = start;
    this.end = end;
    this.type = type;
    this.data = data;
  }

  byte getType() { return this.type; }

  Object getData() { return this.data; }

  static double getStart(Interval i) { return i.start; }

  static double getEnd(Interval i) { return i.end; }
}
