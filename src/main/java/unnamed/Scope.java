package unnamed;

/** kotlinx.coroutines' {@link kotlinx.coroutines.CoroutineScope} under its invented name. */
public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
