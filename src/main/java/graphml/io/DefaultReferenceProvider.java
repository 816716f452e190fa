/*
 * Implements ReferenceProvider without declaring any fields or methods.
 */
package graphml.io;

import graphml.output.ReferenceProvider;

public class DefaultReferenceProvider implements ReferenceProvider {
}
