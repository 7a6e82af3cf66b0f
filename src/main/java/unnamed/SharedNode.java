package unnamed;

/** A node a SharedDelegate hands its work to; it is also the delegate's owner and key. */
public interface SharedNode extends NodeOwner, HeaderKey {
}
