package unnamed;

/** Kotlin's {@link kotlin.coroutines.Continuation} under its invented name. */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
