package unnamed;

public final class ProgressSeekCallback implements Callback {
    public final AnimationTimeline tracker;
    public final float sensitivity;

    public ProgressSeekCallback(AnimationTimeline tracker, float sensitivity) {
        this.tracker = tracker;
        this.sensitivity = sensitivity;
    }

    @Override
    public final Object invoke(Object value) {
        long longValue = (Long) value;
        AnimationTimeline tracker = this.tracker;
        boolean seeking = tracker.isSeeking();
        LongState counter = tracker.startTime;
        if (!seeking) {
            // First frame: remember the start time and mark as running
            if (counter.getLong() == Long.MIN_VALUE) {
                counter.setLong(longValue);
                ((ValuePair) tracker.stateHolder.running).setValue(Boolean.TRUE);
            }
            long delta = longValue - counter.getLong();
            float sens = this.sensitivity;
            if (sens != 0.0F) {
                delta = ArrayUtil.roundToLong((double) delta / (double) sens);
            }
            tracker.setPlayTime(delta);
            tracker.onFrame(delta, sens == 0.0F);
        }
        return VoidResult.INSTANCE;
    }
}
