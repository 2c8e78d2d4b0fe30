/*
 * Exposes two integer limits, a minimum and a maximum.
 */
package app.link;

public interface Bounds{

  int getMin();
  int getMax();

}
