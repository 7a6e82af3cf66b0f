/*
 * A coroutine context element that also reports a scale factor. get, minusKey and plus delegate to
 * ContextFactory, and the shared INSTANCE has kind 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ToggleOp implements ScaleFactorElement {

    public static final ToggleOp INSTANCE = new ToggleOp(0);

    public final int kind;

    public ToggleOp(int kind) {
        this.kind = kind;
    }

	@Override
	public final CoroutineContext.Element get(CoroutineContext.Key key) {
		return ContextFactory.get(this, key);
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		// A single element folds as a context of one: operation runs once with the initial value
		// and this element.
		return operation.invoke(initial, this);
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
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
	public final CoroutineContext plus(CoroutineContext context) {
		return ContextFactory.plus(this, context);
	}
}
