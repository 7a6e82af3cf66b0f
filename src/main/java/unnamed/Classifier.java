package unnamed;

/** What kotlin-reflect finds for a class id: the class's data. */
public interface Classifier {
}
