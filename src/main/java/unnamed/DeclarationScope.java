/*
 * Lets a caller look up one classifier by name and site, list declarations passing a kind filter
 * and a name callback, or get the names per declaration kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * The declarations visible in a scope, looked up by name or listed by kind (as kotlin-reflect's
 * MemberScope).
 */
public interface DeclarationScope {
    ClassifierSymbol findClassifier(SymbolName name, LookupSite site);

    Collection getContributed(KindFilter kindFilter, Callback nameFilter);

    Set functionNames();

    Set variableNames();

    Set classifierNames();
}
