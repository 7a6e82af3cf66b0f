package unnamed;

/** Text being parsed as a number. */
public interface DigitInput extends CharSequence {
}
