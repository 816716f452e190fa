// Stand-in for the outside debug tracer: trace prints the source and the message to stderr.
package I.util;

public class Debug {
    public static void trace(Object source, String message) {
        System.err.println(source + ": " + message);
    }
}
