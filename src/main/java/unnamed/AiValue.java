/*
 * Immutable holder for the text of one decoded field, as AiDecoder.decodeAi returns it.
 */
package unnamed;

/**
 * The text decoded from one GS1 general-purpose field.
 */
public final class AiValue {
    public final String value;

    public AiValue(String value) {
        this.value = value;
    }
}
