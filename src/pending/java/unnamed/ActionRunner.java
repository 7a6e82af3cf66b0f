package unnamed;

public interface ActionRunner extends AutoCloseable {
    Object invokeWithCallback(boolean value,
                              SuspendFunction2 callback,
                              Resumable continuation);
}
