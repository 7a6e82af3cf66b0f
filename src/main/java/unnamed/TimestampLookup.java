package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

/**
 * Small functions picked by kind.
 */
public final class TimestampLookup implements Function1<Object, Object> {
    public final int kind;

    public TimestampLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                // A name as a literal regex alternative.
                return Pattern.quote((String) value);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
