/*
 * Unchecked exception carrying an integer code beside its message.
 */
package unnamed;

public final class CodedException extends RuntimeException {
  public final int code;

  public CodedException(int code, String message) {
    super(message);
    this.code = code;
  }
}
