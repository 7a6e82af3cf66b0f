package unnamed;

public final class LoadContinuation extends BaseContinuation {
    public String L$0;
    public SyncRequest L$1;
    public Object result;
    public int label;
    public final CompanionDetector owner;

    public LoadContinuation(CompanionDetector companionDetector, BaseContinuation completion) {
        super(completion);
        this.owner = companionDetector;
    }

    /**
     * Sets the top bit of label on every resume, leaving the other bits, then re-enters sync
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.sync(this);
    }
}
