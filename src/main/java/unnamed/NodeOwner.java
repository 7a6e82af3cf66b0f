package unnamed;

/** What a SharedDelegate names as the owner of its work. */
public interface NodeOwner {
}
