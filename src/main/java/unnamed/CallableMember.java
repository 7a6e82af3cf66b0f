/*
 * Lets a callable member list the members it overrides, as an untyped collection.
 */
package unnamed;

import java.util.Collection;

/** A kotlin-reflect callable member descriptor: the members it overrides. */
public interface CallableMember {
    Collection getOverriddenMembers();
}
