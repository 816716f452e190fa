/*
 * Runs the library once from main, step by step, and prints what each step gives: the config and
 * style registries, a guide line, a GraphML round trip and a copy of routing settings. If a
 * display exists, it then opens a Swing window on the event dispatch thread. The window's scroll
 * pane is wrapped in SwingHost, the GraphHost through which a NavigationMode turns mouse pixels
 * into world coordinates and moves the view center. The config and style registries are static and
 * shared, so the names registered here stay for the rest of the run.
 */
import app.base.Graph;
import app.graph.editor.ConnectorHandler;
import app.graph.editor.EditHandler;
import app.graph.editor.EditorGraph;
import app.graph.editor.EditorNode;
import app.graph.editor.GraphEvent;
import app.graph.editor.GraphHost;
import app.graph.editor.GraphModel;
import app.graph.editor.GraphNode;
import app.graph.editor.GuideLine;
import app.graph.editor.NavigationMode;
import app.graph.editor.StyleHolder;
import app.routing.graph.RoutingSettings;
import graphml.io.GraphMLIOHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Uses the library as a caller would and prints what each step gave. With a display, it then opens
 * a window that NavigationMode pans: left-drag pans, right-drag autoscrolls; closing it ends the run.
 */
public class Example {

  /**
   * The registries hand out raw Maps, and putting our own keys and values into them would
   * otherwise give unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  public static void main(String[] args) throws Exception {
    // Realizer configs: a node gets the config "bold" and is refreshed through its edge label part.
    GraphNode node = new GraphNode() {
      public void updateLayout() { System.out.println("  node: updateLayout"); }
      public void updateView() { System.out.println("  node: updateView"); }
    };
    I.i.TE label = new I.i.TE() {
      public void update(GraphNode n) { System.out.println("  edge label part: update"); }
    };
    // The map's keys are part classes, so the label goes in under the part type I.i.TE.class and
    // not under its anonymous class; getConfigValue later looks it up by that same key.
    Map parts = GraphNode.getConfigRegistry().createMap();
    parts.put(I.i.TE.class, label);
    GraphNode.getConfigRegistry().putConfig("bold", parts);
    System.out.println("config names: " + GraphNode.getConfigRegistry().getConfigNames());
    // This is an identity comparison, so it prints true only if the registry hands back the very
    // object that was put.
    System.out.println("bold's edge label part is ours: "
        + (GraphNode.getConfigRegistry().getConfigValue("bold", I.i.TE.class) == label));
    System.out.println("applyConfig(node, bold):");
    GraphNode.getConfigRegistry().applyConfig(node, "bold");
    // The same name is applied a second time so that the output shows whether reapplying an
    // unchanged config does any refresh work; the label printed here expects none.
    System.out.println("applyConfig(node, bold) again: (nothing)");
    GraphNode.getConfigRegistry().applyConfig(node, "bold");

    // Handler styles: the default handlers plus a connector handler that sees the holder.
    StyleHolder holder = new StyleHolder() {
      public void refresh() { System.out.println("  holder: refresh"); }
    };
    // The style starts from the default handler map, and a ConnectorHandler is added under the
    // I.i._A key, so "compact" carries the defaults plus this handler.
    Map handlers = StyleHolder.getStyleRegistry().createDefaultHandlers();
    handlers.put(I.i._A.class, new ConnectorHandler() {
      public void apply(StyleHolder h) { System.out.println("  connector handler: apply"); }
    });
    // The holder keeps the default style it was given at construction until apply is called on the
    // next steps.
    StyleHolder.getStyleRegistry().register("compact", handlers);
    System.out.println("style names: " + StyleHolder.getStyleRegistry().getStyleNames());
    System.out.println("apply(holder, compact):");
    StyleHolder.getStyleRegistry().apply(holder, "compact");

    // Guide line: a vertical line at x=50 from 0 to 100.
    GuideLine line = new GuideLine(GuideLine.VERTICAL, GuideLine.CENTER, new I.geom.Point(50, 0), 0, 100, null, 1);
    System.out.println("guide line bounds: " + line.getBounds());

    // GraphML: a small editor graph, two of its nodes with data, written and read back.
    EditorGraph graph = new EditorGraph();
    // EditorGraph.createNode builds EditorNodes but returns them typed as Node, which is why the
    // data puts below cast a and b.
    app.base.Node a = graph.createNode();
    app.base.Node b = graph.createNode();
    graph.createEdge(a, b);
    // The graph ends with three nodes and two edges, a to b and b to a third node; the third node
    // is never kept in a variable, so it gets no data.
    graph.createEdge(b, graph.createNode());
    ((EditorNode) a).getData().put("name", "start");
    ((EditorNode) b).getData().put("name", "middle");
    ((EditorNode) b).getData().put("color", "blue");
    // The GraphML is written to memory and read straight back from the same bytes, so the round
    // trip needs no file.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new GraphMLIOHandler().write(graph, out);
    System.out.println("GraphML written: " + out.size() + " bytes");
    // The target is an EditorGraph, whose createNode makes EditorNodes; the cast in the print loop
    // relies on the read-back nodes being of that type.
    Graph back = new EditorGraph();
    new GraphMLIOHandler().read(back, new ByteArrayInputStream(out.toByteArray()));
    System.out.println("read back: " + back.getNodes().size() + " nodes, " + back.getEdges().size() + " edges");
    // The nodes print in list order, each with its data map; the third node was given no data to
    // write.
    for (int i = 0; i < back.getNodes().size(); i++) {
      System.out.println("  node " + i + " data: " + ((EditorNode) back.getNodes().get(i)).getData());
    }

    // Routing settings: a copy has the same values.
    RoutingSettings settings = new RoutingSettings();
    settings.setBendPenalty(7);
    settings.setMode(RoutingSettings.MODE_DOUBLE);
    // The last value printed is true only when the copy holds a different penalty settings object
    // from the original; bend 7 and the double mode, read back through the copy, show whether the
    // values carried over.
    RoutingSettings copy = settings.copy();
    System.out.println("routing settings copy: bend " + copy.getBendPenalty() + ", crossing "
        + copy.getCrossingPenalty() + ", mode " + copy.getMode() + ", own penalty settings "
        + (copy.getPenaltySettings() != settings.getPenaltySettings()));

    // A JFrame can't be created without a display, so main returns here before any Swing call.
    if (GraphicsEnvironment.isHeadless()) {
      System.out.println("no display: no window");
      return;
    }
    // Swing components are built on the event dispatch thread; invokeAndWait blocks main until
    // openWindow has returned.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        openWindow();
      }
    });
  }

  static void openWindow() {
    JPanel canvas = new JPanel();
    // A 10000 by 10000 canvas is far larger than the window, so there is room to pan in every
    // direction from the middle.
    canvas.setPreferredSize(new Dimension(10000, 10000));
    final SwingHost host = new SwingHost(canvas);
    JFrame frame = new JFrame("NavigationMode: left-drag pans, right-drag autoscrolls");
    // Disposing on close is what fires windowClosed in the listener below.
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.getContentPane().add(host.pane);
    frame.setSize(600, 400);
    frame.setVisible(true);
    // The mode is attached only after the frame is visible; InputMode ignores every mouse event
    // until setMode activates it.
    host.setMode(new NavigationMode(host));
    // validate lays out the viewport so that setCenter reads the real extent and not a zero size
    // when it computes and clamps the position.
    frame.validate();
    // This is the middle of the canvas; at zoom 1 with an extent of, say, 600 by 400, the view
    // position becomes (4700, 4800).
    host.setCenter(5000, 5000);
    // The starting center is kept so the close message can compare the final center against it.
    final Point2D start = host.getCurrentPoint();
    System.out.println("window open; view center " + start + "; close the window to end");
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosed(WindowEvent e) {
        System.out.println("window closed; view center " + host.getCurrentPoint() + " (was " + start + ")");
      }
    });
  }

  /** A GraphHost over a JScrollPane; the input mode listens on the viewport, in view pixels. */
  static class SwingHost implements GraphHost {
    final JScrollPane pane;
    final JViewport port;
    /**
     * Scale between world and view pixels, with view equal to world times zoom; nothing in this
     * class changes it, so world and view units coincide here.
     */
    double zoom = 1;

    SwingHost(JComponent canvas) {
      pane = new JScrollPane(canvas);
      port = pane.getViewport();
    }

    /**
     * Registers the mode for both button and motion events on the viewport, whose pixels toWorldX
     * expects, and then activates it; the extra listener only reports the center after each
     * release.
     */
    void setMode(NavigationMode mode) {
      port.addMouseListener(mode);
      port.addMouseMotionListener(mode);
      mode.activate(true);
      port.addMouseListener(new MouseAdapter() {
        public void mouseReleased(MouseEvent e) {
          System.out.println("drag ended; view center " + getCurrentPoint());
        }
      });
    }

    public GraphModel getGraph() { return null; }
    public void setGraph(GraphEvent event) { }
    public EditHandler getHandler() { return null; }
    public int getVerticalScrollBarPolicy() { return pane.getVerticalScrollBarPolicy(); }
    public int getHorizontalScrollBarPolicy() { return pane.getHorizontalScrollBarPolicy(); }

    public void setScrollBarPolicy(int vertical, int horizontal) {
      pane.setVerticalScrollBarPolicy(vertical);
      pane.setHorizontalScrollBarPolicy(horizontal);
    }

    public Cursor getCursor() { return port.getCursor(); }
    public void setCursor(Cursor cursor) { port.setCursor(cursor); }
    /**
     * AutoScroller calls this after each move, so the moved view is laid out and drawn again.
     */
    public void updateView() { pane.revalidate(); pane.repaint(); }

    /**
     * Takes the center of the visible rectangle in world units; at view position (4700, 4800),
     * with a 600 by 400 extent and zoom 1, this gives (5000, 5000).
     */
    public Point2D getCurrentPoint() {
      Rectangle r = port.getViewRect();
      return new Point2D.Double(r.getCenterX() / zoom, r.getCenterY() / zoom);
    }

    public void setCenter(double x, double y) {
      Dimension view = port.getViewSize();
      Dimension extent = port.getExtentSize();
      // Top-left pixel that puts world (x, y) in the middle of the extent: the world value times
      // zoom, minus half the extent, rounded.
      int px = (int) Math.round(x * zoom - extent.width / 2.0);
      int py = (int) Math.round(y * zoom - extent.height / 2.0);
      // Clamps the position on each axis to the range 0 to viewSize minus extent, so the view
      // never runs past the canvas; with width 10000 and extent 600, x = 100 gives -200, clamped
      // to 0, and x = 9900 gives 9600, clamped to 9400.
      port.setViewPosition(new Point(Math.max(0, Math.min(px, view.width - extent.width)),
          Math.max(0, Math.min(py, view.height - extent.height))));
    }

    public double getZoom() { return zoom; }
    /**
     * Mouse pixels are relative to the viewport, so the view position is added before dividing by
     * zoom; a click at 300 with the view at 4700 gives world x 5000.
     */
    public double toWorldX(int x) { return (port.getViewPosition().x + x) / zoom; }
    public double toWorldY(int y) { return (port.getViewPosition().y + y) / zoom; }
  }
}
