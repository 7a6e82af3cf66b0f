/*
 * Holds the optional sampling and elicitation capabilities with value semantics: equals and
 * hashCode cover both fields, and toString prints them.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities.Tasks.Requests.Elicitation;
import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities.Tasks.Requests.Sampling;
import kotlinx.serialization.Serializable;

@Serializable
public final /* data */ class Requests {
    public static final RequestsCompanion Companion = new RequestsCompanion();
    public final Sampling sampling;
    public final Elicitation elicitation;

    /**
     * Bit 1 of i marks sampling as present and bit 2 marks elicitation. A cleared bit stores null
     * whatever is passed, so i = 2 keeps only elicitation.
     */
    public Requests(int i, Sampling sampling, Elicitation elicitation) {
        if ((i & 1) == 0) {
            this.sampling = null;
        } else {
            this.sampling = sampling;
        }
        if ((i & 2) == 0) {
            this.elicitation = null;
        } else {
            this.elicitation = elicitation;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Requests)) {
            return false;
        }
        Requests requests = (Requests) other;
        if (!StringUtil.equal(this.sampling, requests.sampling)) {
            return false;
        }
        if (!StringUtil.equal(this.elicitation, requests.elicitation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Sampling sampling = this.sampling;
        int elicitationHash = 0;
        // The hash is 31 * hash(sampling) + hash(elicitation), with 0 for a null field, so two
        // instances with both fields null hash to 0.
        int result = (sampling == null ? 0 : sampling.hashCode()) * 31;
        Elicitation elicitation = this.elicitation;
        if (elicitation != null) {
            elicitationHash = elicitation.hashCode();
        }
        return result + elicitationHash;
    }

    @Override
    public final String toString() {
        return "Requests(sampling=" + this.sampling + ", elicitation=" + this.elicitation + ")";
    }
}
