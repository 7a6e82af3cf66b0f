/*
 * Holds the parameters of an initialize request for serialization: a protocol version string,
 * client capabilities and client info, all required, plus an optional meta object. One constructor
 * serves the deserializer, which passes a bitmask of the fields it read. The other builds a value
 * in code with a fixed default version and no meta. equals, hashCode and toString cover all four
 * fields and treat a null meta as its own case.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities;
import io.modelcontextprotocol.kotlin.sdk.types.Implementation;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class InitializeRequestParams implements MetaCarrier {

	public static final InitializeRequestParamsCompanion Companion = new InitializeRequestParamsCompanion();

	public final String protocolVersion;

	public final ClientCapabilities capabilities;

	public final Implementation clientInfo;

	public final JsonObject meta;

	// Deserialization constructor; seen is the bitmask of fields present in the input.
	public InitializeRequestParams(int seen, String protocolVersion, ClientCapabilities capabilities, Implementation clientInfo, JsonObject meta) {
		// The low three bits stand for the three required fields. For example, seen = 5 leaves bit
		// 2 clear, so 5 & 7 = 5 fails and the missing fields are reported. The throw null after
		// the call runs only if that call returns, and then raises NullPointerException.
		if (7 != (seen & 7)) {
			SerializationErrors.throwMissingFields(seen, 7, InitializeRequestParamsSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.protocolVersion = protocolVersion;
		this.capabilities = capabilities;
		this.clientInfo = clientInfo;
		// Bit 8 marks meta; without it the meta argument is ignored and the field is null. So seen
		// = 7 gives a null meta, while seen = 15 keeps the passed one.
		if ((seen & 8) == 0) {
			this.meta = null;
		} else {
			this.meta = meta;
		}
	}

	// Defaults to the 2025-11-25 protocol version with no meta.
	public InitializeRequestParams(ClientCapabilities capabilities,
								   Implementation clientInfo) {
		this.protocolVersion = "2025-11-25";
		this.capabilities = capabilities;
		this.clientInfo = clientInfo;
		this.meta = null;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InitializeRequestParams o)) return false;
		if (!(StringUtil.areEqual(this.protocolVersion, o.protocolVersion))) return false;
		if (!(StringUtil.areEqual(this.capabilities, o.capabilities))) return false;
		if (!(StringUtil.areEqual(this.clientInfo, o.clientInfo))) return false;
		if (!((this.meta == null) ? (o.meta == null) : (o.meta != null ? StringUtil.areEqual(this.meta, o.meta) : false))) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = protocolVersion.hashCode();
		result = 31 * result + capabilities.hashCode();
		result = 31 * result + clientInfo.hashCode();
		// A null meta adds 0, matching equals, which treats two null metas as equal.
		result = 31 * result + (meta == null ? 0 : meta.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "InitializeRequestParams(protocolVersion=" + protocolVersion
				+ ", capabilities=" + capabilities
				+ ", clientInfo=" + clientInfo
				+ ", meta=" + (meta == null ? "null" : MetaFormatter.format(meta))
				+ ")";
	}
}
