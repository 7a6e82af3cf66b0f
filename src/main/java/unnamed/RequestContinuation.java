package unnamed;

public final class RequestContinuation extends BaseContinuation {
    public String L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final AppIndex owner;

    public RequestContinuation(AppIndex appIndex, BaseContinuation completion) {
        super(completion);
        this.owner = appIndex;
    }

    /**
     * Sets label's top bit, then calls find again with null as the first argument and this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.find(null, this);
    }
}
