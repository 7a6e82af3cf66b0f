package unnamed;

public final class SetRangeAction extends LambdaBase implements Action {
    public final AbstractLayoutNode player;
    public final long startMillis;
    public final long endMillis;
    public final Config config;

    public SetRangeAction(AbstractLayoutNode player, long startMillis, long endMillis, Config config) {
        super(0);
        this.player = player;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        AbstractLayoutNode player = this.player;
        player.getIntrinsicsCache().enabled = false;
        player.getIntrinsicsCache().start = startMillis;
        player.getIntrinsicsCache().end = endMillis;

        Config config = this.config;
        CallbackHolder callbackHolder = config.callbackHolder;
        Callback callback = callbackHolder.getCallback();
        if (callback != null) {
            callback.invoke(player.getIntrinsicsCache());
            return UnitValue.INSTANCE;
        }

        return UnitValue.INSTANCE;
    }
}
