// Stand-in for a cell of the library's linked list x: holds a value and its neighbours.
package I.T;

public class C
{
  Object value;
  C prev;
  C next;

  C(Object value) { this.value = value; }

  public Object I_4() { return value; }
}
