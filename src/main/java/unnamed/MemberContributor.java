/*
 * Declares one callback that receives a resolved class and the raw list that its added members go
 * into.
 */
package unnamed;

import java.util.ArrayList;

/** Adds synthetic members to a class (kotlin-reflect's SyntheticJavaPartsProvider). */
public interface MemberContributor {
    void addMembers(ResolvedClass descriptor, ArrayList result);
}
