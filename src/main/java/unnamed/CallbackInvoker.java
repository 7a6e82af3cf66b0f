package unnamed;
import kotlin.Unit;

public final class CallbackInvoker implements Action
{
	public final int mode;
	public final Callback callback;
	public final CallbackState state;

	/**
	 * Passes the state's current value to the callback; Unit is returned whatever the mode is.
	 */
	@Override
	public final Object invoke()
	{
		switch (this.mode)
		{
			case 0:
				this.callback.invoke(this.state.value);
				return Unit.INSTANCE;
			default:
				this.callback.invoke(this.state.value);
				return Unit.INSTANCE;
		}
	}

	public CallbackInvoker(Callback callback, CallbackState state, int mode)
	{
		this.mode = mode;
		this.callback = callback;
		this.state = state;
	}
}
