/*
 * Forwards every bind, read, step, reset and close to one androidx.sqlite SQLiteStatement,
 * unchanged. Binds use 1-based parameter indexes, while the get and isNull reads use 0-based
 * column indexes of the current row. The usual order is bind, then step until it returns false,
 * then reset to run it again or close, which try-with-resources can do through AutoCloseable.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The app's view of a prepared SQLite statement: hands each call on to the real statement. Some
 * binders take the value first and the 1-based index second (bindLong, h, c), the others the index
 * first; f binds NULL.
 */
public class SupportStatement implements AutoCloseable {
    public final SQLiteStatement delegate;

    public SupportStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public final void bindLong(long value, int index) {
        delegate.bindLong(index, value);
    }

    public final void bindText(int index, String value) {
        delegate.bindText(index, value);
    }

    public final void h(long value, int index) {
        delegate.bindLong(index, value);
    }

    public final void J(int index, String value) {
        delegate.bindText(index, value);
    }

    public final void c(double value, int index) {
        delegate.bindDouble(index, value);
    }

    public final void f(int index) {
        delegate.bindNull(index);
    }

    public final long getLong(int index) {
        return delegate.getLong(index);
    }

    public final double getDouble(int index) {
        return delegate.getDouble(index);
    }

    public final String getText(int index) {
        return delegate.getText(index);
    }

    public final String getString(int index) {
        return delegate.getText(index);
    }

    public final boolean isNull(int index) {
        return delegate.isNull(index);
    }

    /**
     * True while a result row is available to read, false once the statement has run to its end.
     */
    public final boolean step() {
        return delegate.step();
    }

    /** Runs an INSERT; the statement yields no row. */
    public final void executeInsert() {
        delegate.step();
    }

    /**
     * Returns the statement to its start so it can be stepped again; bound values stay bound.
     */
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
