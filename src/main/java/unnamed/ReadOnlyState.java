package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A cold flow of values (kotlinx.coroutines' Flow).
 */
public interface ReadOnlyState extends Flow {
}
