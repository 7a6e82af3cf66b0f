/*
 * Function descriptor carrying deserialized metadata: the proto, name and type tables, version
 * table and container source are stored beside what the base FunctionDescriptorImpl holds. Both
 * substitution hooks, createSubstitutedCopy and createCopy, go to copy. copy rebuilds the
 * descriptor with a new owner, original, kind, annotations and source, reuses the same tables and
 * carries compatibilityMode over. isExpect, isExternal, isInline and isSuspend always report
 * false.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorImpl implements DeserializedMember {
    public final FunctionProto nameResolver;
    public final NameTable typeTable;
    public final TypeTableData containerSource;
    public final VersionTable versionTable;
    public final ContainerSource sourceElement;

    public DeserializedFunctionDescriptor(
            DeclarationOwner owner,
            OriginalFunction original,
            Annotations annotations,
            boolean isTopLevel,
            int kind,
            FunctionProto nameResolver,
            NameTable typeTable,
            TypeTableData containerSource,
            VersionTable versionTable,
            ContainerSource sourceElement,
            Loggable source) {
        // A null source is replaced with Loggable.NO_SOURCE, so the base never receives null.
        super(owner, original, annotations, isTopLevel, kind, source == null ? Loggable.NO_SOURCE : source);

        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.containerSource = containerSource;
        this.versionTable = versionTable;
        this.sourceElement = sourceElement;
    }

    @Override
    public final ProtoMessage getProto() {
        // The FunctionProto held in nameResolver serves as the proto.
        return nameResolver;
    }

    @Override
    public final FunctionCopy createSubstitutedCopy(int kind, Annotations annotations, DeclarationDescriptor owner, FunctionDescriptor original, DescriptorName name, Loggable source) {
        // The name argument is ignored by both hooks, because copy takes no name.
        return copy(owner, original, kind, annotations, source);
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final TypeTableData getContainerSource() {
        return containerSource;
    }

    @Override
    public final FunctionDescriptorImpl createCopy(int kind, Annotations annotations, DeclarationDescriptor owner, FunctionDescriptor original, DescriptorName name, Loggable source) {
        return copy(owner, original, kind, annotations, source);
    }

    @Override
    public final NameTable getTypeTable() {
        return typeTable;
    }

    public final DeserializedFunctionDescriptor copy(DeclarationDescriptor owner, FunctionDescriptor original, int kind, Annotations annotations, Loggable source) {
        // These casts narrow the generic owner and original; descriptors of other types fail with
        // ClassCastException.
        DeclarationOwner newOwner = (DeclarationOwner) owner;
        OriginalFunction originalFunction = (OriginalFunction) original;
        VersionTable newVersionTable = versionTable;
        ContainerSource newSourceElement = sourceElement;
        // isTopLevel comes from this descriptor rather than the caller, and the proto and tables
        // are shared by reference with the copy.
        DeserializedFunctionDescriptor copy = new DeserializedFunctionDescriptor(newOwner, originalFunction, annotations, isTopLevel, kind, nameResolver, typeTable, containerSource, newVersionTable, newSourceElement, source);
        // compatibilityMode is not a constructor argument, so it is set after construction;
        // without this line the copy would lose this descriptor's setting.
        copy.compatibilityMode = compatibilityMode;
        return copy;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final ContainerSource getSourceElement() {
        return sourceElement;
    }
}
