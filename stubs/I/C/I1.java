// Stand-in for the library's layouter: lays out a layout graph (s).
package I.C;

public interface I1
{
  boolean canLayout(s graph);

  void doLayout(s graph);
}
