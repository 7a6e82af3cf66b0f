/*
 * Holds two optional JSON objects, context and tools, decoded by the serialization constructor
 * from a presence bitmask. A field whose bit is clear stays null. Equality compares both fields by
 * content, and toString prints them under the name Sampling.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
/**
 * Sampling capability configuration.
 */
public final class SamplingConfig {
    public static final SamplingConfigCompanion Companion = new SamplingConfigCompanion();
    public final JsonObject context;
    public final JsonObject tools;

    public SamplingConfig(int seen0, JsonObject context, JsonObject tools) {
        // Bit 1 of seen0 marks context and bit 2 marks tools. For example, seen0 = 2 leaves
        // context null and keeps the given tools, whatever value was passed for context.
        if ((seen0 & 1) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((seen0 & 2) == 0) {
            this.tools = null;
            return;
        }
        this.tools = tools;
    }

        public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SamplingConfig)) {
            return false;
        }
        SamplingConfig samplingConfig = (SamplingConfig) other;
        if (!StringUtil.areEqual(this.context, samplingConfig.context)) {
            return false;
        }
        if (!StringUtil.areEqual(this.tools, samplingConfig.tools)) {
            return false;
        }
        return true;
    }

        public final int hashCode() {
        JsonObject meta = this.context;
        int toolsHash = 0;
        // A JsonObject hashes as its content map. A null field contributes 0.
        int result = (meta == null ? 0 : meta.hashCode()) * 31;
        JsonObject meta2 = this.tools;
        if (meta2 != null) {
            toolsHash = meta2.hashCode();
        }
        // The context hash is multiplied by 31 before the tools hash is added, so swapping the two
        // objects changes the result.
        return result + toolsHash;
    }

        public final String toString() {
        return "Sampling(context=" + this.context + ", tools=" + this.tools + ")";
    }
}
