/*
 * Two-constant enum with no fields or behavior of its own.
 */
package unnamed;

public enum SourceLanguage {
   JAVA,
   KOTLIN;

   private SourceLanguage() {
   }
}
