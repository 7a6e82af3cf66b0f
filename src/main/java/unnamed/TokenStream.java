/*
 * An indexed token source with lookahead, marks, rewinding and seeking by position.
 */
package unnamed;

public interface TokenStream {
    int LA(int index);

    String getSourceName();

    int index();

    int mark();

    void reset();

    void rewind();

    void seek(int index);

    void setIndex(int index);

    int size();
}
