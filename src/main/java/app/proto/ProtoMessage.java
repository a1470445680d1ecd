/*
 * A protocol buffer lite message holding a repeated message field 1 (items) and a repeated int32
 * field 5 (codes), plus any unrecognised bytes kept verbatim. Parsing accepts codes either one per
 * tag or in packed runs, while writing always emits them packed. getSerializedSize computes and
 * caches both the total size and the packed payload length. writeTo then uses that length as the
 * prefix, so sizing must run before writing, and the lists must not change after the first size
 * call.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends GeneratedMessageLite {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static final ProtoParser PARSER;
    /**
     * Byte length of the packed codes payload, set by getSerializedSize; it is -1 until then.
     */
    public int repeatedValuesSize = -1;
    public final ByteString unknownFields;
    /**
     * -1 means not yet checked and 1 means initialized; with no required fields, the check always
     * passes.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached total size, -1 until first computed.
     */
    public int memoizedSize = -1;
    public List<MessageItem> items;
    public List<Integer> codes;

    @Override
    public final boolean isInitialized() {
        if (memoizedIsInitialized != 1) {
            memoizedIsInitialized = 1;
            return true;
        }
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int itemsSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Each item costs its tag, its length prefix and its body, so an item with a 3-byte
            // body takes 1 + 1 + 3 = 5 bytes.
            itemsSize += CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }
        int codesSize = 0;
        for (int i = 0; i < this.codes.size(); i++) {
            // Codes are summed without tags because they are written packed. A negative value
            // takes 10 bytes, since int32 varints sign-extend.
            codesSize += CodedOutputStream.computeInt32SizeNoTag(this.codes.get(i));
        }
        int size = itemsSize + codesSize;
        if (!this.codes.isEmpty()) {
            // tag byte and length prefix of the packed codes
            size++;
            // With codes 1 and 300, the payload is 1 + 2 = 3 bytes; a one-byte length prefix plus
            // the tag make the whole field 5 bytes.
            size += CodedOutputStream.computeInt32SizeNoTag(codesSize);
        }

        // Kept for writeTo, which writes this value as the packed length.
        this.repeatedValuesSize = codesSize;
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.items = Collections.EMPTY_LIST;
        builder.codes = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final GeneratedMessageLite.Builder toBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.items = Collections.EMPTY_LIST;
        builder.codes = Collections.EMPTY_LIST;
        // Copies this message's content into a builder that starts from empty lists.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called for its side effect of setting repeatedValuesSize before the packed length is
        // written.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, this.items.get(i));
        }
        if (this.codes.size() > 0) {
            // 42 is field 5 with the length-delimited wire type, the packed form of codes. An
            // empty list writes nothing for field 5.
            output.writeUInt32NoTag(42);
            output.writeUInt32NoTag(this.repeatedValuesSize);
        }
        for (int i = 0; i < this.codes.size(); ++i) {
            output.writeInt32NoTag(this.codes.get(i));
        }
        // Unknown fields captured during parsing are written back unchanged after the known
        // fields.
        output.writeRawBytes(this.unknownFields);
    }

    public ProtoMessage(ProtoMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parsing starts from shared empty lists and swaps each one for a mutable ArrayList only at
     * the first value for that field. mutableBits tracks this, with bit 1 for items and bit 2 for
     * codes.
     */
    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.items = Collections.EMPTY_LIST;
        this.codes = Collections.EMPTY_LIST;
        boolean done = false;
        int mutableBits = 0;
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 marks the end of input.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if ((mutableBits & 1) != 1) {
                        this.items = new ArrayList<>();
                        mutableBits |= 1;
                    }
                    this.items.add(input.readMessage(MessageItem.PARSER, extensionRegistry));
                } else if (tag == 40) {
                    if ((mutableBits & 2) != 2) {
                        this.codes = new ArrayList<>();
                        mutableBits |= 2;
                    }
                    this.codes.add(input.readInt32());
                } else if (tag == 42) {
                    // packed form of the codes field
                    int limit = input.pushLimit(input.readInt32());
                    // A zero-length packed run leaves the list untouched. The pushed limit
                    // confines reading to the run's bytes, and popLimit restores the outer limit.
                    if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                        this.codes = new ArrayList<>();
                        mutableBits |= 2;
                    }
                    while (input.getBytesUntilLimit() > 0) {
                        this.codes.add(input.readInt32());
                    }
                    input.popLimit(limit);
                } else if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so callers can see what was
            // read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is rewrapped as a protocol error, with the partial message
            // attached.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs on success and on failure alike, so any list created during parsing ends up
            // read-only and unknownFields is always assigned.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 2) == 2) {
                this.codes = Collections.unmodifiableList(this.codes);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    static {
        PARSER = new ProtoParser(3);
        // The default instance gets its empty lists here because the no-argument constructor
        // leaves both lists unset.
        DEFAULT_INSTANCE = new ProtoMessage();
        ProtoMessage.DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        ProtoMessage.DEFAULT_INSTANCE.codes = Collections.EMPTY_LIST;
    }

    public ProtoMessage() {
        this.unknownFields = ByteString.EMPTY;
    }
}
