/*
 * Wraps a kotlin-reflect deserialized class descriptor; both properties are getters that read the
 * descriptor anew on each access.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/** A class read from Kotlin metadata: its proto and its deserialization context. */
class DeserializedClass(val descriptor: DeserializedClassDescriptor) {
    val classProto get() = descriptor.classProto
    val context get() = descriptor.c
}
