package graphml.io;

/** Reads a realizer; see GraphMLIOHandler#addRealizerSerializer. */
public interface RealizerInputSerializer {
}
