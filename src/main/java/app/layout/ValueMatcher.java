/*
 * A single-method callback comparing a stored value with a requested one.
 */
package app.layout;

/**
 * Tells PriorityTree.remove whether a stored value is the one asked for.
 */
interface ValueMatcher
{
  boolean matches(Object data, Object value);
}
