/*
 * Package interface for a double amount that is read and written through the same pair of methods.
 */
package app.graph.editor;

/**
 * An amount that can be read and set.
 */
interface Quantity {
  double getAmount();

  void setAmount(double amount);
}
