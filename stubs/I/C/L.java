// Stand-in for the library's layout stage: a layouter (I1) that wraps a core layouter.
package I.C;

public interface L extends I1
{
}
