package unnamed;

public final class EnumTypeReference extends ConstantValueBase {
    public final ClassIdentifier enumType;
    public final Identifier enumName;

    public EnumTypeReference(ClassIdentifier enumType, Identifier enumName) {
        super(new HttpResponse2(enumType, enumName));
        this.enumType = enumType;
        this.enumName = enumName;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append(this.enumType.getShortName());
        sb.append(".");
        sb.append(this.enumName);
        return sb.toString();
    }

    @Override
    public final TypeRef getType(ModuleScope module) {
        module.getClass();
        ResolvedClass enumClass = ClassLookup.find(module, this.enumType);
        if (enumClass != null) {
            int marker = DescriptorKinds.MARKER;
            boolean isEnum = DescriptorKinds.isKind(enumClass, ClassCategory.ENUM_CLASS);
            if (!isEnum) {
                enumClass = null;
            }

            if (enumClass != null) {
                SimpleTypeRef defaultType = enumClass.getDefaultType();
                if (defaultType != null) {
                    return defaultType;
                }
            }
        }

        return ErrorTypes.create(ErrorKind.ERROR_ENUM_TYPE, new String[]{this.enumType.toString(), this.enumName.value});
    }
}
