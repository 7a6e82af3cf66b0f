/*
 * Abstract callback that receives an ObservedValue through onChanged.
 */
package unnamed;

public abstract class Listener {
    public abstract void onChanged(ObservedValue value);
}
