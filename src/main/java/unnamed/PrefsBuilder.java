/*
 * Collects a PrefsMessage's fields in public mutable fields. mergeFrom takes each singular field
 * only when its presence bit is set in the other message, and buildPartial snapshots the current
 * state into a new message. The stream overload parses one whole message first and then merges it
 * by the same rules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a PrefsMessage: merging takes the other's set fields, appends its lists and its unknown bytes. */
public final class PrefsBuilder implements MessageBuilderBase {
    /**
     * Presence bits: 0x1 version, 0x2 revision, 0x4 mode, 0x8 nested, 0x10 limit.
     */
    public int bitField0;
    public int version;
    public int revision;
    public BoolValue mode = BoolValue.TRUE;
    public SubMessage nested = SubMessage.DEFAULT;
    public int limit;
    public List items = new ArrayList();
    public List extras = new ArrayList();
    public ByteChunk unknownFields = ByteChunk.EMPTY;

    public static PrefsBuilder create() {
        return new PrefsBuilder();
    }

    public PrefsBuilder mergeFrom(PrefsMessage other) {
        // For example, other.bitField0 0x5 takes version and mode only; revision keeps this
        // builder's value even if other's is nonzero.
        if ((other.bitField0 & 0x1) != 0) {
            this.version = other.version;
        }
        if ((other.bitField0 & 0x2) != 0) {
            this.revision = other.revision;
        }
        if ((other.bitField0 & 0x4) != 0) {
            this.mode = other.mode;
        }
        if ((other.bitField0 & 0x8) != 0) {
            // a message field set in both is merged, as protobuf does
            this.nested = (this.bitField0 & 0x8) != 0
                    ? SubMessage.newBuilder(this.nested).mergeFrom(other.nested).buildPartial() : other.nested;
        }
        if ((other.bitField0 & 0x10) != 0) {
            this.limit = other.limit;
        }
        // This runs after the checks above, because the nested branch must test this builder's own
        // 0x8 bit before other's bits are ORed in.
        this.bitField0 |= other.bitField0;
        // Repeated fields always append, so merging the same message twice doubles its items.
        this.items.addAll(other.items);
        this.extras.addAll(other.extras);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public PrefsBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
        return mergeFrom(new PrefsMessage(input, null));
    }

    @Override
    public PrefsMessage buildPartial() {
        PrefsMessage message = new PrefsMessage(this);
        message.bitField0 = this.bitField0;
        message.version = this.version;
        message.revision = this.revision;
        message.mode = this.mode;
        message.nested = this.nested;
        message.limit = this.limit;
        // Copies the lists, so later builder changes don't reach the built message, and makes them
        // read-only.
        message.items = Collections.unmodifiableList(new ArrayList(this.items));
        message.extras = Collections.unmodifiableList(new ArrayList(this.extras));
        return message;
    }
}
