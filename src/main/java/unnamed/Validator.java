package unnamed;

/** The static text check of case 16 of CaseDispatcher; its body is not in the first commit. */
public final class Validator {
    private Validator() {
    }

    public static Object validate(String data) {
        throw new UnsupportedOperationException("Validator.validate");
    }
}
