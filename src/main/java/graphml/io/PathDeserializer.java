/*
 * Implements DeserializationHandler and declares no members.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class PathDeserializer implements DeserializationHandler {
}
