// Stand-in for the outside graph library's node: an end point of edges.
package graphlib.base;

public class Node {
}
