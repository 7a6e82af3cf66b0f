/*
 * Narrows a declaration scope to classifiers and forwards every lookup to the wrapped delegate.
 * findClassifier returns the delegate's answer only when it is a ClassSymbol or an AliasSymbol.
 * getContributed asks the delegate with a filter reduced to class kinds and keeps only
 * DeclaredClassifier results, while the three name sets pass through unchanged.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClassFilterProvider extends DeclarationScopeBase {
    public final DeclarationScope delegate;

    public ClassFilterProvider(DeclarationScope scope) {
        scope.getClass();
        this.delegate = scope;
    }

    @Override
    public final ClassifierSymbol findClassifier(SymbolName name, LookupSite site) {
        name.getClass();
        site.getClass();
        // Any other classifier kind found by the delegate yields null, as does a miss.
        ClassifierSymbol classifier = this.delegate.findClassifier(name, site);
        if (classifier != null) {
            ClassSymbol classSymbol = classifier instanceof ClassSymbol ? (ClassSymbol) classifier : null;
            if (classSymbol != null) {
                return classSymbol;
            }
        }
        return classifier instanceof AliasSymbol ? (AliasSymbol) classifier : null;
    }

    @Override
    public final Collection getContributed(KindFilter kindFilter, Callback callback) {
        kindFilter.getClass();
        // Keeps only the class bits of the requested kinds, with the same excludes; when none
        // remain, the delegate is not queried and an empty list is returned.
        int mask = KindFilter.CLASS_MASK & kindFilter.kindMask;
        KindFilter classFilter = mask == 0 ? null : new KindFilter(mask, kindFilter.excludes);
        if (classFilter == null) {
            return EmptyList.INSTANCE;
        }
        Iterable iterableC = (Iterable) this.delegate.getContributed(classFilter, callback);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableC) {
            if (obj instanceof DeclaredClassifier) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final Set functionNames() {
        return this.delegate.functionNames();
    }

    @Override
    public final Set variableNames() {
        return this.delegate.variableNames();
    }

    @Override
    public final Set classifierNames() {
        return this.delegate.classifierNames();
    }

    @Override
    public final String toString() {
        return "Classes from " + this.delegate;
    }
}
