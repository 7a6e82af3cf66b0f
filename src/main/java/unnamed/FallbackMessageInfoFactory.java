package unnamed;

/**
 * Protobuf's built-in message info factories, picked by kind: 0 is the factory of generated
 * message classes, 1 the empty one used when no descriptor-based factory can be loaded.
 */
public final class FallbackMessageInfoFactory implements MessageInfoFactory {
    /**
     * The shared instance of kind 0; instances of other kinds are built with the public
     * constructor.
     */
    public static final FallbackMessageInfoFactory GENERATED = new FallbackMessageInfoFactory(0);

    /**
     * Callers read this field to tell the factories apart; nothing in this class branches on it.
     */
    public final int kind;

    public FallbackMessageInfoFactory(int kind) {
        this.kind = kind;
    }
}
