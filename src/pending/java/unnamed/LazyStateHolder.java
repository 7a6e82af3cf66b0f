/*
 * Holds a value that a LazyInit computes once and then caches. Both constructors throw on null
 * required arguments through getClass and create the lazy in PUBLICATION mode, where threads
 * racing on the first read may each run the initializer but all of them see one stored result.
 */
package unnamed;
import kotlin.Lazy;

public final class LazyStateHolder extends BaseNode implements Holder {
    public LazyStateHolder(Container container, String label, String bundleKey, Object defaultValue) {
        super(container, label, bundleKey, defaultValue);
        label.getClass();
        bundleKey.getClass();
        lazyValue = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInit(10, this));
    }

    public LazyStateHolder(Container container, Descriptor descriptor) {
        super(container, descriptor);
        container.getClass();
        descriptor.getClass();
        lazyValue = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInit(10, this));
    }

    public final Lazy lazyValue;

    @Override
    public final Payload getValue() {
        return (Payload) lazyValue.getValue();
    }
}
