/*
 * Builds a list serializer around the given element serializer once per instance, cast to an Any?
 * serializer so callers need no generics.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** A list of the given element's serializer, as the app's stored lists use it. */
class SerializerHolder3(element: KSerializer<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val serializer: KSerializer<Any?> = ListSerializer(element as KSerializer<Any?>) as KSerializer<Any?>
}
