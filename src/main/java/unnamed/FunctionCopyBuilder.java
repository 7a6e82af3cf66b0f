/*
 * A fluent builder for altered copies of a function declaration. Each setter records one change
 * and returns a builder for chaining, and build produces the resulting FunctionDeclaration.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/** kotlin-reflect's FunctionDescriptor.CopyBuilder: sets what a copy of a function changes. */
public interface FunctionCopyBuilder {
    FunctionCopyBuilder setOwner(Declaration owner);

    FunctionCopyBuilder setModality(Modality modality);

    FunctionCopyBuilder setVisibility(Visibility visibility);

    FunctionCopyBuilder setKind(int kind);

    /**
     * Parameterless setters like this one turn on a single option and take no value.
     */
    FunctionCopyBuilder setCopyOverrides();

    FunctionCopyBuilder setName(DeclName name);

    FunctionCopyBuilder setValueParameters(List parameters);

    FunctionCopyBuilder setSubstitution(TypeSubstitution substitution);

    FunctionCopyBuilder setReturnType(TypeRef type);

    FunctionCopyBuilder setSignatureChange();

    FunctionCopyBuilder setPreserveSourceElement();

    FunctionCopyBuilder setPreserveOriginal();

    FunctionCopyBuilder setDropOriginalInContainingParts();

    FunctionCopyBuilder setHiddenToOvercomeSignatureClash();

    FunctionCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls();

    FunctionCopyBuilder setAdditionalAnnotations(AnnotationSet annotations);

    FunctionDeclaration build();
}
