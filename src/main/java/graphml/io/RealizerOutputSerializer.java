package graphml.io;

/** Writes a realizer; see GraphMLIOHandler#addRealizerSerializer. */
public interface RealizerOutputSerializer {
}
