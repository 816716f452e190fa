/*
 * A DeserializationHandler implementation without any members.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class PointDeserializer implements DeserializationHandler {
}
