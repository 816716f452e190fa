// Stand-in for the library's data provider: a boolean per key.
package I.T;

public interface O
{
  boolean getBool(Object key);
}
