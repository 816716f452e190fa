// Stand-in for the outside graph library's rendering operation type; the files call none of its
// members.
package graphlib.util;

public interface RenderingOperation {
}
