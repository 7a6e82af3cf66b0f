/*
 * Collects one annotation's arguments as kotlin-reflect's class reader reports them, turning each
 * into a constant value stored by name. Nested annotations are built by the loader into their own
 * list and stored when their visitor ends. At visitEnd the collected map becomes a descriptor
 * appended to result, unless the annotation is a container of repeated ones.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue

/**
 * Reads the arguments of one annotation of class [annotationClass] and, at the end, adds the
 * annotation to [result]. Array arguments go through a [MediaAccess] of kind 6.
 */
class LoadingAnnotationVisitor(
    val loader: BinaryAnnotationLoader,
    val annotationClass: ClassDescriptor,
    val annotationClassId: ClassId,
    val result: MutableList<Any?>,
    private val source: SourceElement
) : AnnotationArgumentVisitor {
    /**
     * Keyed by argument name, so a name reported twice keeps its last value.
     */
    val arguments = HashMap<Name, ConstantValue<*>>()

    override fun visit(name: Name?, value: Any?) {
        // Here and in every visit method, an argument without a name is dropped.
        if (name != null) {
            // A value that can't be converted still gets an entry: an error value naming the
            // argument.
            arguments[name] = ConstantValues.create(value, loader.module)
                ?: ErrorValue.ErrorValueWithMessage("Unsupported annotation argument: $name")
        }
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        if (name != null) {
            arguments[name] = KClassValue(value)
        }
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        if (name != null) {
            arguments[name] = EnumValue(enumClassId, enumEntryName)
        }
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        // The nested annotation goes into a list of its own, not into result.
        val visitor = loader.loadAnnotation(classId, SourceElement.NO_SOURCE, list)
        return object : AnnotationArgumentVisitor by visitor {
            override fun visitEnd() {
                // The inner visitEnd must run first, because it puts the descriptor into list,
                // which single then reads; every other call is delegated unchanged.
                visitor.visitEnd()
                if (name != null) {
                    arguments[name] = AnnotationValue(list.single() as AnnotationDescriptor)
                }
            }
        }
    }

    /**
     * Named arrays go to a MediaAccess that reports back to this visitor; unnamed ones are skipped
     * by returning null.
     */
    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? =
        if (name == null) null else MediaAccess(loader, name, this)

    override fun visitEnd() {
        // A container of repeated annotations adds its elements instead (kind 6 of MediaAccess).
        if (!loader.isImplicitRepeatableContainer(annotationClassId)) {
            result.add(AnnotationDescriptorImpl(annotationClass.defaultType, arguments, source))
        }
    }
}
