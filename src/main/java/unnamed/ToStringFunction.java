/*
 * A shared one-argument function reference to String.toString, used through the single TO_STRING
 * instance.
 */
package unnamed;

public final class ToStringFunction extends FunctionReferenceBase
        implements Callback {

    public static final ToStringFunction TO_STRING;

        /**
         * The argument must be a non-null String; String.toString returns the string itself.
         */
        public final Object invoke(Object obj) {
        String p1 = (String) obj;
        p1.getClass();
        return p1.toString();
    }


    static {
        TO_STRING = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    public ToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
