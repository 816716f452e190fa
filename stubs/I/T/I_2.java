// Stand-in for the library's node data provider: a boolean per node.
package I.T;

public interface I_2
{
  boolean getBool(Object key);
}
