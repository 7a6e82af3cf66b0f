package unnamed;

/** Reads JSON input; position is the offset of the next character. */
public class JsonTokenReader {
    public final CharSequence input;
    public int position;

    public JsonTokenReader(CharSequence input) {
        this.input = input;
    }

    /** Throws a JsonFormatException naming the offset and the input around it. */
    public final Void fail(String message, int position, String hint) {
        throw new JsonFormatException(DecodeUtils.buildJsonErrorMessage(position, message, null, hint, DecodeUtils.abbreviateAround(input, position).toString()));
    }
}
