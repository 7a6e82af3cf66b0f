/*
 * Protocol-buffer style message with three int fields, an enum field, one nested message and two
 * repeated lists of this same message type. The streaming constructor reads tags until tag 0 or
 * until skipField returns false, records each present optional field as a bit in bitField0, and
 * routes unrecognised data into unknownFields. isInitialized and getSerializedSize cache their
 * results in fields that start at -1. writeTo computes the size first and then emits the set
 * fields in field-number order, followed by the unknown bytes. The static block gives
 * DEFAULT_INSTANCE the same defaults the parser starts from.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrefsMessage extends BaseProtoMessage {
    /**
     * Shared default instance; its field values come from the static block at the end of the
     * class, not from the no-arg constructor.
     */
    public static final PrefsMessage DEFAULT_INSTANCE = new PrefsMessage();
    /**
     * Also used to parse each element of the items and extras lists.
     */
    public static final MessageParser PARSER = new MessageParser(14);
    /**
     * Presence bits: 0x1 version, 0x2 revision, 0x4 mode, 0x8 nested, 0x10 limit; size and write
     * only include fields whose bit is set.
     */
    public int bitField0;
    public int version;
    public int revision;
    public BoolValue mode;
    public SubMessage nested;
    public int limit;
    public List items;
    public List extras;
    public final ByteChunk unknownFields;
    /**
     * -1 means not yet computed, 0 false, 1 true; set by isInitialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, after which the stored value is returned without
     * recomputing.
     */
    public int memoizedSize;

    /**
     * Only unknownFields is taken from the builder here; the other fields keep their Java
     * defaults.
     */
    public PrefsMessage(PrefsBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public PrefsMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteChunk.EMPTY;
    }

    /**
     * Starts from the same defaults as DEFAULT_INSTANCE, then overwrites each field as its tag
     * arrives.
     */
    public PrefsMessage(final CodedInput in, final ExtensionTable extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.version = 0;
        this.revision = 0;
        this.mode = BoolValue.TRUE;
        this.nested = SubMessage.DEFAULT;
        this.limit = 0;
        this.items = Collections.emptyList();
        this.extras = Collections.emptyList();
        // Local bits 0x20 and 0x40 record whether items or extras has been swapped for a fresh
        // ArrayList, so the shared empty list is never added to and only lists built here are
        // wrapped unmodifiable at the end.
        int mutable_bitField0_ = 0;
        final ByteOutput output = new ByteOutput();
        // Unknown fields and unrecognised enum numbers are encoded into this buffer, which becomes
        // unknownFields in the finally block.
        final CodedOutput unknownFieldsOutput = CodedOutput.create(output, 1);

        boolean done = false;
        try {
            while (!done) {
                final int tag = in.readTag();
                // Tag 0 means the input is exhausted.
                if (tag != 0) {
                    // A tag is field number times 8 plus wire type: 8 is field 1 as a varint, 34
                    // is field 4 length-delimited (4*8+2), and 50 and 58 are fields 6 and 7.
                    if (tag == 8) {
                        this.bitField0 |= 0x1;
                        this.version = in.readInt();
                    } else if (tag == 16) {
                        this.bitField0 |= 0x2;
                        this.revision = in.readInt();
                    } else if (tag == 24) {
                        // Enum numbers map 0 to TRUE, 1 to FALSE and 2 to NULL; any other number,
                        // e.g. 5, leaves mode and its presence bit as they were.
                        final int rawValue = in.readInt();
                        BoolValue value = null;
                        if (rawValue == 0) {
                            value = BoolValue.TRUE;
                        } else if (rawValue == 1) {
                            value = BoolValue.FALSE;
                        } else if (rawValue == 2) {
                            value = BoolValue.NULL;
                        }
                        if (value == null) {
                            // unrecognised enum numbers are kept as unknown fields
                            unknownFieldsOutput.writeVarint(tag);
                            unknownFieldsOutput.writeVarint(rawValue);
                        } else {
                            this.bitField0 |= 0x4;
                            this.mode = value;
                        }
                    } else if (tag == 34) {
                        SubMessageBuilder subBuilder = null;
                        // If field 4 was already read, the new occurrence is merged into the
                        // earlier value instead of replacing it, so repeated occurrences
                        // accumulate.
                        if ((this.bitField0 & 0x8) == 0x8) {
                            subBuilder = SubMessage.newBuilder(this.nested);
                        }
                        this.nested = (SubMessage) in.readMessage(SubMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.nested);
                            this.nested = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x8;
                    } else if (tag == 40) {
                        this.bitField0 |= 0x10;
                        this.limit = in.readInt();
                    } else if (tag == 50) {
                        // The first field-6 element replaces the shared empty list with a mutable
                        // ArrayList; later elements append to it.
                        if ((mutable_bitField0_ & 0x20) != 0x20) {
                            this.items = new ArrayList();
                            mutable_bitField0_ |= 0x20;
                        }
                        this.items.add(in.readMessage(PrefsMessage.PARSER, extensionRegistry));
                    } else if (tag == 58) {
                        if ((mutable_bitField0_ & 0x40) != 0x40) {
                            this.extras = new ArrayList();
                            mutable_bitField0_ |= 0x40;
                        }
                        this.extras.add(in.readMessage(PrefsMessage.PARSER, extensionRegistry));
                    } else {
                        // skipField is given the unknown-field output; true continues the loop,
                        // false ends parsing.
                        if (in.skipField(tag, unknownFieldsOutput)) {
                            continue;
                        }
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        }
        catch (ProtoParseException e) {
            // The partly parsed message is attached so a caller can see what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw sneakyThrow(e);
        }
        catch (IOException e2) {
            // Other I/O failures are rewrapped as ProtoParseException with the same message.
            final ProtoParseException e3 = new ProtoParseException(e2.getMessage());
            e3.unfinishedMessage = this;
            throw sneakyThrow(e3);
        }
        finally {
            // Runs on failure too, so the unfinished message still gets frozen lists and its
            // captured unknown bytes.
            if ((mutable_bitField0_ & 0x20) == 0x20) {
                this.items = Collections.unmodifiableList((List<?>)this.items);
            }
            if ((mutable_bitField0_ & 0x40) == 0x40) {
                this.extras = Collections.unmodifiableList((List<?>)this.extras);
            }
            try {
                // Flush errors are swallowed; whatever bytes reached the buffer still become
                // unknownFields.
                unknownFieldsOutput.flush();
            }
            catch (IOException ex) {}
            finally {
                this.unknownFields = output.toChunk();
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once; otherwise nested (when present) and every element of
        // both lists must be initialized, and the outcome is stored.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // When bit 0x8 is clear the nested default is not checked.
        if ((this.bitField0 & 0x8) == 0x8 && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((PrefsMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.extras.size(); ++i) {
            if (!((PrefsMessage) this.extras.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Each set field adds its tag plus encoded value size, each list element adds one entry,
        // and the unknown bytes are added at their raw length.
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutput.computeIntSize(1, this.version);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutput.computeIntSize(2, this.revision);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutput.computeEnumSize(3, this.mode.number);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            size += CodedOutput.computeMessageSize(4, this.nested);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            size += CodedOutput.computeIntSize(5, this.limit);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutput.computeMessageSize(6, (WritableMessage) this.items.get(i));
        }
        for (int i = 0; i < this.extras.size(); ++i) {
            size += CodedOutput.computeMessageSize(7, (WritableMessage) this.extras.get(i));
        }
        // The cached value is not recomputed if fields change after this first call.
        return this.memoizedSize = size + this.unknownFields.size();
    }

    @Override
    public final MessageBuilderBase getDefaultInstanceForType() {
        // Returns a new empty builder rather than DEFAULT_INSTANCE.
        return PrefsBuilder.create();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        // A new builder with this message's fields merged into it.
        final PrefsBuilder b = PrefsBuilder.create();
        b.mergeFrom(this);
        return b;
    }

    @Override
    public final void writeTo(final CodedOutput codedOutput) {
        // Computing the size first fills memoizedSize before any bytes are written; the write
        // order matches getSerializedSize.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutput.writeInt(1, this.version);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutput.writeInt(2, this.revision);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            codedOutput.writeEnum(3, this.mode.number);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            codedOutput.writeMessage(4, this.nested);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            codedOutput.writeInt(5, this.limit);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutput.writeMessage(6, (WritableMessage) this.items.get(i));
        }
        for (int i = 0; i < this.extras.size(); ++i) {
            codedOutput.writeMessage(7, (WritableMessage) this.extras.get(i));
        }
        // Unknown bytes go last, written without a field tag of their own.
        codedOutput.writeBytes(this.unknownFields);
    }

    // Rethrows without requiring a throws clause on the caller.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        // No presence bits are set on the default instance, so writeTo emits no fields for it.
        PrefsMessage.DEFAULT_INSTANCE.version = 0;
        PrefsMessage.DEFAULT_INSTANCE.revision = 0;
        PrefsMessage.DEFAULT_INSTANCE.mode = BoolValue.TRUE;
        PrefsMessage.DEFAULT_INSTANCE.nested = SubMessage.DEFAULT;
        PrefsMessage.DEFAULT_INSTANCE.limit = 0;
        PrefsMessage.DEFAULT_INSTANCE.items = Collections.emptyList();
        PrefsMessage.DEFAULT_INSTANCE.extras = Collections.emptyList();
    }
}
