package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

/** A class that could not be found, with the type parameter counts of it and its outer classes. */
data class ClassRequest(val classId: ClassId, val typeParametersCount: List<*>)
