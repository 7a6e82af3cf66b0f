/*
 * One no-argument action per radio choice: it switches on kind and writes either a pipeline mode
 * or a provider to the settings store.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Ask agent section's radio choices, picked by kind: 1 routing off, 2 fallback, 3 agent only,
 * 4 the Anthropic provider and 0 the OpenAI-compatible one.
 */
public final class ChatStateAction implements Function0<Unit> {
    public final AskAgentSettingsStore settings;
    public final int kind;

    public ChatStateAction(AskAgentSettingsStore settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kinds 1 to 3 set only the pipeline mode and leave the provider alone, while 4 sets only
        // the provider.
        switch (kind) {
            case 1:
                settings.setPipelineMode(PipelineMode.OFF);
                break;
            case 2:
                settings.setPipelineMode(PipelineMode.FALLBACK);
                break;
            case 3:
                settings.setPipelineMode(PipelineMode.AGENT_ONLY);
                break;
            case 4:
                settings.setProvider(LlmProvider.ANTHROPIC);
                break;
            // The default branch catches 0 and every unlisted kind, so any unexpected kind selects
            // the OpenAI-compatible provider.
            default:
                settings.setProvider(LlmProvider.OPENAI_COMPATIBLE);
                break;
        }
        return Unit.INSTANCE;
    }
}
