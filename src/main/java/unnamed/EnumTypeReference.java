/*
 * Refers to one entry of an enum class, identified by the class id and the entry name, and prints
 * as ShortClassName.ENTRY. Its type is resolved against a module. The result is the class's
 * default type when the id names an enum class there, and otherwise an error type describing the
 * missing enum.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class EnumTypeReference extends ConstantValueBase {
    public final ClassId enumType;
    public final Name enumName;

    public EnumTypeReference(ClassId enumType, Name enumName) {
        super(new HttpResponse2(enumType, enumName));
        this.enumType = enumType;
        this.enumName = enumName;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append(this.enumType.getShortClassName());
        sb.append(".");
        sb.append(this.enumName);
        return sb.toString();
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        module.getClass();
        ClassDescriptor enumClass = ClassLookup.find(module, this.enumType);
        if (enumClass != null) {
            int marker = DescriptorKinds.MARKER;
            boolean isEnum = DescriptorKinds.isKind(enumClass, ClassCategory.ENUM_CLASS);
            if (!isEnum) {
                enumClass = null;
            }

            if (enumClass != null) {
                SimpleType defaultType = enumClass.getDefaultType();
                if (defaultType != null) {
                    return defaultType;
                }
            }
        }

        return ErrorTypes.create(ErrorKind.ERROR_ENUM_TYPE, new String[]{this.enumType.toString(), this.enumName.asString()});
    }
}
