/*
 * Wraps a shared node and returns that same node as both its owner and its header key.
 */
package unnamed;

public final class SharedDelegate extends DelegatingNode {
   public final SharedNode delegate;

   public SharedDelegate(SharedNode delegate) {
      this.delegate = delegate;
   }

   public NodeOwner getOwner() {
      return this.delegate;
   }

   public HeaderKey getKey() {
      return this.delegate;
   }
}
