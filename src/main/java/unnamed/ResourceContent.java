package unnamed;

/** An MCP content block (the SDK's ContentBlock: text, image, audio, resource…). */
public interface ResourceContent {
}
