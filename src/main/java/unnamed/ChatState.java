package unnamed;

/** The state the chat screen's parts are drawn from (EmptyObjectArrays.drawPrimary); no file shows more of it. */
public interface ChatState {
}
