/*
 * Two-constant enum with no fields or behavior of its own.
 */
package unnamed;

public enum MemberOrigin {
   DECLARED,
   INHERITED;

   private MemberOrigin() {
   }
}
