/*
 * An immutable record of an edge, a position along it, a type byte and which side it lies on.
 */
package app.layout;

/**
 * A bend of an edge at a position on a RoutedEdge, on the source or target side.
 */
class Bend
{
  final I.T.l edge;
  final double position;
  final byte type;
  final boolean source;

  Bend(I.T.l edge, double position, byte type, boolean source)
  {
    this.edge = edge;
    this.position = position;
    this.type = type;
    this.source = source;
  }
}
