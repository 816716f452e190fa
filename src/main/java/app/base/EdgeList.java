package app.base;

import java.util.ArrayList;

/**
 * A list of edges, in the order they were added.
 */
public class EdgeList extends ArrayList {
}
