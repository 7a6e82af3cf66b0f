package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * Thrown when a callable reference needs kotlin-reflect and it isn't available.
 */
public final class ReflectionNotSupportedError extends KotlinReflectionNotSupportedError {
}
