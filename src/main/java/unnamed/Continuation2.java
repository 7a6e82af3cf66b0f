package unnamed;

/** Kotlin's {@link kotlin.coroutines.Continuation} under its invented name. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
