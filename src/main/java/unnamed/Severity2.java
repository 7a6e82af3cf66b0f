/*
 * Three severity constants whose ordinals follow the order WARNING, ERROR, HIDDEN.
 */
package unnamed;

public enum Severity2 {
  WARNING,
  ERROR,
  HIDDEN;
}
