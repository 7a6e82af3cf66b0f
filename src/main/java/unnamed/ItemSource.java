/*
 * Interface for anything that can supply an ItemCollection through getItems.
 */
package unnamed;

public interface ItemSource {
  ItemCollection getItems();
}
