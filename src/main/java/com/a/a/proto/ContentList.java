/*
 * Models one protobuf message with optional code, total and timestamp numbers, a repeated list of
 * ContentItem messages and an optional flag, and moves it to and from the protobuf wire format.
 * The stream constructor reads tag after tag, records each scalar with a presence bit in
 * bitField0, collects items into a list, and makes that list read-only once parsing ends. writeTo
 * and getSerializedSize walk the same fields in field-number order and emit only the scalars whose
 * bit is set, and the size is cached on the instance. Builders come from ContentListBuilder, and
 * the shared empty instance is made in the static block.
 */
package com.a.a.proto;

import com.app.client.proto.Protos;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;
import java.util.List;

public final class ContentList extends
        GeneratedMessage implements ContentListOrBuilder {
    // Use ContentList.newBuilder() to construct.
    ContentList(GeneratedMessage.Builder builder) {
        // Keeps the builder's unknown fields so that fields this class does not model are written
        // back out by writeTo.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block; it leaves the fields unset.
     */
    private ContentList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty message returned by both default-instance getters: no presence bits set and an
     * empty item list.
     */
    private static final ContentList defaultInstance;

    public static ContentList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContentList getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    ContentList(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets every field to its default first, so a field missing from the input reads as 0 or
        // as an empty list.
        initFields();
        // Local flag word in which bit 0x8 records that items already holds a fresh ArrayList; it
        // is separate from bitField0, where 0x8 means flag is present.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Keeps any unrecognised field in unknownFields so it survives a round
                        // trip; false comes back for an end-group tag, which also ends the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by three, ORed with the wire type, so
                    // 8 is field 1 as a varint, 16 is field 2 and 24 is field 3.
                    case 8: {
                        bitField0 |= 0x00000001;
                        code = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        total = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        timestamp = input.readInt64();
                        break;
                    }
                    // 34 is field 4 with wire type 2, a length-prefixed message, since (4 << 3) |
                    // 2 = 34; on the first occurrence the empty list from initFields is replaced
                    // by an ArrayList, because Collections.emptyList rejects add.
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            items = new java.util.ArrayList<ContentItem>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        items.add(input.readMessage(ContentItem.PARSER,
                                extensionRegistry));
                        break;
                    }
                    // 40 is field 5 as a varint.
                    case 40: {
                        bitField0 |= 0x00000008;
                        flag = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so a caller can see what was
            // decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message gets a read-only item
            // list and built unknown fields; when no item was read, items stays the empty list.
            if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                items = java.util.Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The accessor table is taken from Protos' CCommnetReq entry, paired with this class and
     * ContentListBuilder.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.CCommnetReqFieldAccessorTable.ensureFieldAccessorsInitialized(
                ContentList.class, ContentListBuilder.class);
    }

    /**
     * One parser instance, used by parseFrom and returned by getParserForType.
     */
    public static Parser PARSER =
            new ContentListParser();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    // Presence bits of the single-value fields
    int bitField0;
    int code;

    /**
     * True only when bit 0x1 is set; getCode returns 0 while it is clear, so the two calls
     * together tell an explicit 0 from an absent field.
     */
    public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getCode() {
        return code;
    }

    int total;

    public boolean hasTotal() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getTotal() {
        return total;
    }

    long timestamp;

    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * After initFields or parsing, this holds either the empty list or a read-only wrap of the
     * parsed items.
     */
    List items;

    public List getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public ContentItem getItem(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to getItemCount() minus
        // 1.
        return (ContentItem) items.get(index);
    }

    int flag;

    public boolean hasFlag() {
        // Tests bit 0x8 of bitField0, which the parser sets when it reads field 5.
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getFlag() {
        return flag;
    }

    private void initFields() {
        code = 0;
        total = 0;
        timestamp = 0L;
        items = java.util.Collections.emptyList();
        flag = 0;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields of its own, so it is initialized exactly when every
        // item is; an empty list gives true.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the sizes first, including those of the item messages, whose lengths
        // writeMessage writes as prefixes.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, code);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, total);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, timestamp);
        }
        // The repeated field has no presence bit; each item goes out as its own field-4 entry, and
        // an empty list writes nothing.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(4, (MessageLite) items.get(i));
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(5, flag);
        }
        // Unknown fields kept from parsing are appended after the known ones.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; any other value is the cached total.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, code);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, total);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt64Size(3, timestamp);
        }
        for (int i = 0; i < items.size(); i++) {
            // Each item costs its tag, a varint length prefix and the item's own size.
            size += CodedOutputStream
                    .computeMessageSize(4, (MessageLite) items.get(i));
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(5, flag);
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ContentList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Casts the parser's untyped result back to ContentList.
        return (ContentList) PARSER.parseFrom(data);
    }

    public static ContentListBuilder newBuilderFrom(ContentList prototype) {
        // Starts from an empty builder and merges the fields of prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public static ContentListBuilder newBuilder() {
        return ContentListBuilder.create();
    }

    @Override
    public ContentListBuilder newBuilderForType() {
        return newBuilder();
    }

    protected ContentListBuilder createBuilder(
            BuilderParent parent) {
        // Builder tied to a parent, for editing this message as a nested field of another builder.
        ContentListBuilder builder = new ContentListBuilder(parent);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(
            BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public ContentListBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    static {
        // The private constructor leaves the fields unset, so initFields runs next to give the
        // default instance zero values and an empty item list.
        defaultInstance = new ContentList(true);
        defaultInstance.initFields();
    }
}
