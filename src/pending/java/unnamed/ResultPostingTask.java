package unnamed;

public final class ResultPostingTask extends ScheduledTask {

	public final DataSource source;
	public final DataSink target;

	public ResultPostingTask(String name, DataSource source, DataSink target) {
		super(name, true);
		this.source = source;
		this.target = target;
	}

	/**
	 * Any load failure, Errors included, becomes a Result. The result is posted only while target
	 * still lists source as pending, and the method always returns -1L.
	 */
	@Override
	public final long getDelay() {
		try {
			DataSource source = this.source;
			Result result;
			try {
				result = source.load();
			} catch (Throwable failure) {
				result = new Result(source, failure, 2);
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
