package unnamed

import kotlin.reflect.KMutableProperty1

/** The int flags property of a metadata node, read and written through reflection. */
typealias IntFieldMap = KMutableProperty1<Any, Int>
