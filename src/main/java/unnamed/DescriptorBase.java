package unnamed;

/**
 * Base of the declaration descriptors.
 */
public abstract class DescriptorBase {
}
