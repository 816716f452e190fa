// Stand-in for an outside realizer part type; a key and value of a realizer config.
package I.i;

public interface TA {
}
