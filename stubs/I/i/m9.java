// Stand-in for an outside handler type; used only as a handler key of a style.
package I.i;

public interface m9 {
}
