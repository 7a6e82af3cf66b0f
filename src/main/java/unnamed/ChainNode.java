/*
 * Immutable singly linked node that pairs one Item with the node after it.
 */
package unnamed;

public final class ChainNode {
    public final Item value;
    public final ChainNode next;

    public ChainNode(Item value, ChainNode next) {
        this.value = value;
        this.next = next;
    }
}
