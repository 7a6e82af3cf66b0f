/*
 * Returns SerializableEntity's lazily held serializer, cast to Serializer.
 */
package unnamed;

public final class SerializerCompanion {
   public final Serializer serializer() {
      return (Serializer)SerializableEntity.serializerLazy.getValue();
   }
}
