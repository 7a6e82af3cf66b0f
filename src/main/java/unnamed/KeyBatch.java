/*
 * Calls StateFlowUtils.keyOf once for each code, first to fifth, and keeps none of the returned
 * keys.
 */
package unnamed;

/** Makes the Compose keys of five Android key codes (see StateFlowUtils.keyOf). */
public final class KeyBatch {
    private KeyBatch() {
    }

    public static void createKeys(int first, int second, int third, int fourth, int fifth) {
        StateFlowUtils.keyOf(first);
        StateFlowUtils.keyOf(second);
        StateFlowUtils.keyOf(third);
        StateFlowUtils.keyOf(fourth);
        StateFlowUtils.keyOf(fifth);
    }
}
