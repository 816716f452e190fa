package app.graph.editor;

/**
 * Access to the graph model and its EditHandler.
 */
public interface GraphHost {
    GraphModel getGraph();

    void setGraph(GraphEvent event);

    /**
     * @return the associated EditHandler
     */
    EditHandler getHandler();
}
