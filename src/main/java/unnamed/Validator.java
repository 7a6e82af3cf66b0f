/*
 * Offers a static entry point for text.
 */
package unnamed;

/** The static text check of case 16 of CaseDispatcher; it checks nothing. */
public final class Validator {
    private Validator() {
    }

    public static Object validate(String data) {
        // Every call throws UnsupportedOperationException, so no value is ever returned.
        throw new UnsupportedOperationException("Validator.validate");
    }
}
