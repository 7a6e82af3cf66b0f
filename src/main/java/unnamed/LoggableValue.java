/*
 * Loggable wrapper around a required Payload whose string form is the class's fully qualified
 * name, a colon and the payload.
 */
package unnamed;

public final class LoggableValue implements Loggable {
   public final Payload payload;

   public LoggableValue(Payload payload) {
      payload.getClass();
      this.payload = payload;
   }

   @Override
   public final String toString() {
      String className = LoggableValue.class.getName();
      return className + ": " + this.payload;
   }
}
