// Stand-in for the library's edge map: a value per key.
package I.T;

public interface e
{
  Object get(Object key);
}
