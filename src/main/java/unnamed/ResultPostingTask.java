package unnamed;

import okhttp3.internal.connection.RoutePlanner.ConnectResult;
import okhttp3.internal.connection.RoutePlanner.Plan;

public final class ResultPostingTask extends ScheduledTask {

	public final Plan source;
	public final DataSink target;

	public ResultPostingTask(String name, Plan source, DataSink target) {
		super(name, true);
		this.source = source;
		this.target = target;
	}

	/**
	 * Any connect failure, Errors included, becomes a ConnectResult. The result is posted only while target
	 * still lists source as pending, and the method always returns -1L.
	 */
	@Override
	public final long getDelay() {
		try {
			Plan source = this.source;
			ConnectResult result;
			try {
				result = source.connectTcp();
			} catch (Throwable failure) {
				result = new ConnectResult(source, null, failure);
			}

			DataSink target = this.target;
			if (target.pending.contains(source)) {
				target.results.put(result);
			}

			return -1L;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
