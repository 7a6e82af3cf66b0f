/*
 * Looks up class ids and simple names by their index in a metadata string table. Both calls go
 * straight to kotlin-reflect's name-resolver utilities and add no checks of their own.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt

/** Names and class ids of metadata protos, looked up in their string table. */
object ProtoNames {
    fun getClassId(nameResolver: NameResolver, index: Int): ClassId = NameResolverUtilKt.getClassId(nameResolver, index)

    fun getName(nameResolver: NameResolver, index: Int): Name = NameResolverUtilKt.getName(nameResolver, index)
}
