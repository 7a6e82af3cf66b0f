/*
 * Keeps the context as given and builds a fresh LoaderComponents per instance, so loaders never
 * share components.
 */
package unnamed;

import android.content.Context;

/** An image loader for a context, set up with its components. */
public final class PolymorphicImageLoader {
    public final Context context;
    public final LoaderComponents components = new LoaderComponents();

    public PolymorphicImageLoader(Context context) {
        this.context = context;
    }
}
