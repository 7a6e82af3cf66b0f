/*
 * Mutable state holding a position and four lists, each also reachable under a second field name.
 * The constructor leaves history, selections and pendingEdits empty. It fills tokens with one new
 * JvmConstructorExtension per element of TokenKinds.all(), and each element must be a non-null
 * JvmMetadataExtensions or the loop throws. tokens starts with the capacity
 * IterableHelpers.sizeOrDefault gives, with a default of 10.
 */
package unnamed;

import kotlin.metadata.internal.extensions.MetadataExtensions;
import kotlin.metadata.jvm.internal.JvmConstructorExtension;
import kotlin.metadata.jvm.internal.JvmMetadataExtensions;
import java.util.ArrayList;

public final class CandidateState {
    public int position;
    public final ArrayList history;
    public final ArrayList selections;
    public final ArrayList pendingEdits;
    public final ArrayList tokens;
    /** The metadata readers' names for history, selections, pendingEdits and tokens. */
    public final ArrayList valueParameters;
    public final ArrayList versionRequirements;
    public final ArrayList annotations;
    public final ArrayList extensions;

    public CandidateState(int startPosition) {
        this.position = startPosition;
        this.history = new ArrayList();
        this.selections = new ArrayList(0);
        this.pendingEdits = new ArrayList(0);
        MetadataExtensions.Companion.getClass();
        Iterable iterable = TokenKinds.all();
        ArrayList list = new ArrayList(IterableHelpers.sizeOrDefault(iterable, 10));
        // One fresh token per known token kind
        for (MetadataExtensions item : (Iterable<MetadataExtensions>) iterable) {
            ((JvmMetadataExtensions) item).getClass();
            list.add(new JvmConstructorExtension());
        }
        this.tokens = list;
        // These assignments share list objects rather than copying them, so an add through
        // valueParameters is seen through history, and likewise for the other three pairs.
        this.valueParameters = this.history;
        this.versionRequirements = this.selections;
        this.annotations = this.pendingEdits;
        this.extensions = this.tokens;
    }
}
