/*
 * Builds descriptors for declarations that can't be resolved. Kind 0 maps an FqName to an empty
 * package fragment of the owner's module; any other kind maps a ClassRequest to a mock class. A
 * nested class's container is built first through owner.invokeCompiled on the outer ClassId. A
 * top-level class's container comes from the memoized package function in owner.fieldB.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Makes the stand-ins of a not-found-classes table (kind 17 of [MediaAccess]): kind 0 an empty
 * package for an FqName, kind 1 a mock class for a [ClassRequest].
 */
class NotFoundClassFactory(private val owner: MediaAccess, private val kind: Int) : (Any) -> Any {
    override fun invoke(key: Any): Any {
        val module = owner.fieldD as ModuleDescriptor
        if (kind == 0) {
            return EmptyPackageFragmentDescriptor(module, key as FqName)
        }
        val (classId, typeParametersCount) = key as ClassRequest
        // Local class ids are rejected with an exception; only top-level and nested ids get a
        // mock.
        if (classId.isLocal) {
            throw UnsupportedOperationException("Unresolved local class: $classId")
        }
        val outer = classId.outerClassId
        val container: DeclarationDescriptor = if (outer != null) {
            owner.invokeCompiled(outer, typeParametersCount.drop(1))
        } else {
            (owner.fieldB as MemoizedFunction).invoke(classId.packageFqName) as DeclarationDescriptor
        }
        // Counts run innermost first. For Outer.Inner with counts [1, 2], Inner gets 1 type
        // parameter and Outer is built from [2]; an empty list gives 0.
        return NotFoundClasses.MockClassDescriptor(
            owner.fieldA as StorageManager,
            container,
            classId.shortClassName,
            classId.isNestedClass,
            typeParametersCount.firstOrNull() as Int? ?: 0
        )
    }
}
