/*
 * A state holder that, after the base setup from args, fixes its foreground state at
 * ForegroundState(7) and its dispatcher at the default content.
 */
package unnamed;

public final class StateHolder2 extends StateHolderBase {
    public final ForegroundState _foregroundState;
    public final Content dispatcher;

    public StateHolder2(StateHolderArgs args) {
        super(args);
        Content content = ContentDefaults.DEFAULT;
        ForegroundState foregroundState = new ForegroundState(7);
        this._foregroundState = foregroundState;
        this.dispatcher = content;
    }
}
