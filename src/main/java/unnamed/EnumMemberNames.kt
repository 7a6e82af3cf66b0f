/*
 * Collects the names of an enum class's stored functions and properties by resolving each name
 * through the class's name resolver.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** The names of an enum class's functions and properties (kind 9 of [MediaAccess]). */
class EnumMemberNames(private val kind: Int, private val owner: MediaAccess) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        val enumClass = owner.fieldC as DeserializedClass
        val resolver = enumClass.context.nameResolver
        val proto = enumClass.classProto
        // A LinkedHashSet keeps functions ahead of properties and drops repeats, so two overloads
        // named foo give one entry.
        val names = LinkedHashSet<Name>()
        proto.functionList.mapTo(names) { ProtoNames.getName(resolver, it.name) }
        proto.propertyList.mapTo(names) { ProtoNames.getName(resolver, it.name) }
        return names
    }
}
