/*
 * All fields are public and mutable, so the current scope, token and read set are set from
 * outside. scopeToValues starts with room for 6 entries and grows as needed.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * The reads of the scopes observed for one callback (private in Compose's SnapshotStateObserver):
 * the current scope, its token and its read set, the read sets by scope, and recordRead, which
 * records one value read in a scope.
 */
public abstract class ObservedScopeMap {
    public Object currentScope;
    public int currentToken;
    public ValueSet currentReads;
    public final MutableScatterMap<Object, ValueSet> scopeToValues = new MutableScatterMap<>(6);

    public abstract void recordRead(Object value, int token, Object scope, ValueSet reads);
}
