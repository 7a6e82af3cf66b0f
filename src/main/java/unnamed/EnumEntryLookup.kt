/*
 * Answers lookups of enum entries by name. For each name the owner's map knows, it builds a
 * synthetic class descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

/** Finds the class of an enum entry by name (kind 9 of [MediaAccess]), or null if there is no such entry. */
class EnumEntryLookup(
    private val owner: MediaAccess,
    private val kind: Int,
    private val enumClass: DeserializedClass
) : (Name) -> ClassDescriptor? {
    override fun invoke(name: Name): ClassDescriptor? {
        // A name that is missing from the map, or mapped to null, yields null, so only known
        // entries get a descriptor.
        if ((owner.fieldA as Map<*, *>)[name] == null) {
            return null
        }
        // Each call builds a new descriptor, so looking up the same name twice gives two distinct
        // objects; each entry gets no annotations and no source element.
        @Suppress("UNCHECKED_CAST")
        return EnumEntrySyntheticClassDescriptor.create(
            enumClass.context.components.storageManager,
            enumClass.descriptor,
            name,
            owner.fieldB as NotNullLazyValue<Set<Name>>,
            AnnotationsImpl(emptyList()),
            SourceElement.NO_SOURCE
        )
    }
}
