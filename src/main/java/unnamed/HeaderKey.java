package unnamed;

/** A function as an adapter hands it out (Kotlin's Function). */
public interface HeaderKey<R> extends kotlin.Function<R> {
}
