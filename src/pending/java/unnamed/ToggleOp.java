package unnamed;

public final class ToggleOp implements ScaleFactorElement {

    /**
     * The shared instance uses kind 0, so its scale factor is zero.
     */
    public static final ToggleOp INSTANCE = new ToggleOp(0);

    public final int kind;

    public ToggleOp(int kind) {
        this.kind = kind;
    }

	@Override
	public final ContextElement get(ContextKey key) {
		return ContextFactory.get(this, key);
	}

	@Override
	public final Object fold(TwoArgFunction operation, Object initial) {
		// This is a single element, so the operation runs exactly once, on the initial value and
		// this element.
		return operation.invoke(initial, this);
	}

	@Override
	public final ExecutionContext minusKey(ContextKey key) {
		return ContextFactory.minusKey(this, key);
	}

	// Kind 0 scales to zero, every other kind keeps the full scale.
	@Override
	public final float getScaleFactor() {
		switch (kind) {
			case 0:
				return 0.0F;
			default:
				return 1.0F;
		}
	}

	@Override
	public final ExecutionContext plus(ExecutionContext context) {
		return ContextFactory.plus(this, context);
	}
}
