/*
 * Pairs a BinaryAnnotationLoader with a mutable map that takes each member signature to the
 * annotation values gathered for it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** Collects the annotations of a class's members by signature while the class file is read. */
class MemberAnnotationCollector(val loader: BinaryAnnotationLoader) {
    val memberAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
}
