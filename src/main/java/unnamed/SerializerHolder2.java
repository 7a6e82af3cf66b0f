/*
 * Returns the value of SerializerOwner.cachedSerializer, cast to Serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final Serializer serializer() {
        return (Serializer) SerializerOwner.cachedSerializer.getValue();
    }
}
