package unnamed;

public final class CallbackInvoker implements Action
{
	public final int mode;
	public final Callback callback;
	public final CallbackState state;

	/**
	 * Passes the state's current value to the callback; ar5.a is returned whatever the mode is.
	 */
	@Override
	public final Object run()
	{
		switch (this.mode)
		{
			case 0:
				this.callback.invoke(this.state.value);
				return ar5.a;
			default:
				this.callback.invoke(this.state.value);
				return ar5.a;
		}
	}

	public CallbackInvoker(Callback callback, CallbackState state, int mode)
	{
		this.mode = mode;
		this.callback = callback;
		this.state = state;
	}
}
