package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Gives the source element of a deserialized class. */
typealias SourceLookup = (ClassId) -> SourceElement
