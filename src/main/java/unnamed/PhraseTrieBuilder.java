/*
 * Shares PhraseIndexBuilder.assistantNames as its own constant: the same list object, not a copy;
 * the class has no instances.
 */
package unnamed;

import java.util.List;

/**
 * The trigger phrases the app itself reserves, which the Home Assistant section warns about
 * together with the agent's triggers: the built-in Home Assistant names.
 */
public final class PhraseTrieBuilder {
    public static final List INSTANCE = PhraseIndexBuilder.assistantNames;

    private PhraseTrieBuilder() {
    }
}
