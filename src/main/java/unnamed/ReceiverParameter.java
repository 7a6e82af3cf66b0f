package unnamed;

import kotlin.reflect.KParameter;

/**
 * The receiver parameter of an extension (Kotlin's KParameter).
 */
public interface ReceiverParameter extends KParameter {
}
