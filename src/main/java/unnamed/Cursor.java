package unnamed;

/** Android's {@link android.database.Cursor} under its invented name. */
public interface Cursor extends android.database.Cursor {
}
