package unnamed

import kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Loads annotations from compiled class files into descriptors of [module]. */
class BinaryAnnotationLoader(val module: ModuleDescriptor, private val notFoundClasses: NotFoundClasses) {

    /** A visitor that adds the annotation of class [classId] to [result] when it ends. */
    fun loadAnnotation(classId: ClassId, source: SourceElement, result: MutableList<Any?>): LoadingAnnotationVisitor =
        LoadingAnnotationVisitor(
            this,
            FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses),
            classId,
            result,
            source
        )

    /** As [loadAnnotation], but null for the annotations the compiler keeps to itself. */
    fun loadAnnotationIfNotSpecial(classId: ClassId, source: SourceElement, result: MutableList<Any?>): LoadingAnnotationVisitor? =
        if (classId in SpecialJvmAnnotations.INSTANCE.getSPECIAL_ANNOTATIONS()) null else loadAnnotation(classId, source, result)

    /** Whether [classId] is the container the compiler makes for a repeated annotation. */
    fun isImplicitRepeatableContainer(classId: ClassId): Boolean =
        classId.outerClassId != null && classId.shortClassName.asString() == "Container"
}
