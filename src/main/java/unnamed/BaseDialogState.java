/*
 * Abstract StateHolderBase subclass adding nothing beyond a public no-argument constructor.
 */
package unnamed;

public abstract class BaseDialogState extends StateHolderBase {
  public BaseDialogState() {}
}
