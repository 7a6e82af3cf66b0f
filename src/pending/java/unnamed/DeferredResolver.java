/*
 * A deferred action whose kind picks one of three lookups, run only when invoke is called. Kinds 0
 * and 1 resolve the owner's container through a MemberResolver and ask its loader for members of a
 * proto message at the stored index. Any other kind reads the type entry at that index and returns
 * its qualifier for the applicable type, or null.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.ArrayList;

public final class DeferredResolver implements Action {
    public final int kind;
    public final Object target;
    public final Object input;
    public final int index;

    public DeferredResolver(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.input = obj2;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Shared fallback for kinds 0 and 1 when nothing can be loaded.
        Object empty = EmptyList.INSTANCE;
        Object result = null;
        int i = this.index;
        Object obj = this.input;
        Object obj2 = this.target;
        switch (this.kind) {
            // Kind 0 passes the loader's load result through CollectionHelpers.toList.
            case 0: {
                MemberResolver resolver = (MemberResolver) obj2;
                ProtoMessage message = (ProtoMessage) obj;
                ResolutionContext context = resolver.context;
                ResolvedContainer container = resolver.resolveContainer((OwnerDescriptor) context.owner);
                // The loader is consulted only when the owner resolves to a container.
                if (container != null) {
                    result = CollectionHelpers.toList(((ResolutionComponents) context.components).loader.load(container, message, i));
                }
                // With no container, or a null load result, the empty list is returned instead of
                // null.
                return result != null ? result : empty;
            }
            case 1: {
                MemberResolver resolver2 = (MemberResolver) obj2;
                ProtoMessage message2 = (ProtoMessage) obj;
                ResolutionContext context2 = resolver2.context;
                ResolvedContainer container2 = resolver2.resolveContainer((OwnerDescriptor) context2.owner);
                if (container2 != null) {
                    // Kind 1 returns loadList's result as is, with the same empty-list fallback.
                    result = ((ResolutionComponents) context2.components).loader.loadList(container2, message2, i);
                }
                return result != null ? result : empty;
            }
            default: {
                QualifierContext qualifierContext = (QualifierContext) obj2;
                // input must be an ArrayList of TypeEntry and index a valid position in it;
                // otherwise the cast or get throws.
                TypeEntry entry = (TypeEntry) ((ArrayList) obj).get(i);
                boolean hasSource = entry.source != null;
                ApplicabilityType type = (ApplicabilityType) qualifierContext.applicability;
                boolean bounds = type == ApplicabilityType.TYPE_PARAMETER_BOUNDS;
                // An entry with a source switches the lookup to TYPE_USE, unless the context is
                // for type parameter bounds, which keeps its own applicability.
                if (hasSource && !bounds) {
                    type = ApplicabilityType.TYPE_USE;
                }
                QualifierSet qualifiers = entry.qualifiers;
                // Returns null when the entry has no qualifier set or none is stored for the
                // chosen type.
                return qualifiers != null ? (Qualifier) qualifiers.byType.get(type) : result;
            }
        }
    }
}
