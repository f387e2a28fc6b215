/*
 * Holds a protobuf request for one page of results: a nested ContentItem, an int32 offset and
 * limit, and a string body, all four required. The stream constructor reads tagged fields into
 * package fields, records each in a presence bit of bitField0_, merges repeated copies of the
 * nested message, and collects unrecognised tags as unknown fields. body holds either a String or
 * a ByteString, and each of its accessors caches the form it produced. isInitialized and
 * getSerializedSize memoize their answers, and writeTo writes the set fields in field-number
 * order, then the unknown fields.
 */
package com.a.a.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class PageRequest extends
        GeneratedMessage implements
        PageRequestOrBuilder {
    // Use PageRequest.newBuilder() to construct.
    PageRequest(GeneratedMessage.Builder builder) {
        super(builder);
        // Keeps the builder's unknown fields so writeTo can emit them again.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static initialiser uses this; bitField0_ stays zero, so the default instance
     * reports no field as set.
     */
    private PageRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final PageRequest defaultInstance;

    public static PageRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PageRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    PageRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first: a missing info reads as ContentItem's default instance and a
        // missing body as the empty string.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // This default sits before the field cases, but Java still reaches it only for
                    // tags no case lists; a false return from parseUnknownField, which happens on
                    // an end-group tag, ends the loop.
                    default:
                    {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). When field 1 appears a
                    // second time, the earlier info becomes a builder and the newly read message
                    // is merged into it, so fields set in the later copy override the earlier
                    // values and the rest are kept.
                    case 10: {
                        ContentItem.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = info.toBuilder();
                        }
                        info = input.readMessage(ContentItem.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(info);
                            // buildPartial keeps the merged result even if required fields inside
                            // it are missing; isInitialized checks that later.
                            info = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tags 16 and 24 are fields 2 and 3 as varints; a later occurrence overwrites
                    // the earlier value.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        offset = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        limit = input.readInt32();
                        break;
                    }
                    // Tag 34 is field 4; the bytes are stored undecoded and converted to a String
                    // only when getBody is called.
                    case 34: {
                        bitField0_ |= 0x00000008;
                        body = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read request, so the caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether or not parsing failed, so even the unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static PageRequestBuilder newBuilder() {
        return PageRequestBuilder.create();
    }

    public static PageRequestBuilder newBuilder(PageRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection accessors come from CDataProto's table, which is bound to this class and its
        // builder on first use.
        return CDataProto.followDataTable
                .ensureFieldAccessorsInitialized(
                        PageRequest.class, PageRequestBuilder.class);
    }

    public static Parser<PageRequest> parser = new PageRequestParser();

    @Override
    public Parser<PageRequest> getParserForType() {
        return parser;
    }

    /**
     * Presence bits: 0x1 info, 0x2 offset, 0x4 limit, 0x8 body.
     */
    int bitField0_;
    // required PageInfo info = 1;
    ContentItem info;

    public boolean hasInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public ContentItem getInfo() {
        return info;
    }

    // required int32 offset = 2;
    int offset;

    public boolean hasOffset() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getOffset() {
        return offset;
    }

    // required int32 limit = 3;
    int limit;

    public boolean hasLimit() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getLimit() {
        return limit;
    }

    // required string body = 4;
    Object body;

    public boolean hasBody() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
     * invalid input is decoded again on each call, and getBodyBytes still returns the original
     * bytes unchanged.
     */
    public String getBody() {
        Object ref = body;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                body = s;
            }
            return s;
        }
    }

    public ByteString
    getBodyBytes() {
        Object ref = body;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            body = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        info = ContentItem.getDefaultInstance();
        offset = 0;
        limit = 0;
        body = "";
    }

    /**
     * -1 until the first isInitialized call, then 0 or 1; the cached answer is reused afterwards.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasInfo()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasOffset()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLimit()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBody()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // The nested info must itself be initialized, so a request is only complete when
        // ContentItem's own required fields are present too.
        if (!getInfo().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes sizes first, so the nested info's size is already known when writeMessage
        // writes its length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, info);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, offset);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, limit);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getBodyBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Counts the tag, the length prefix and info's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(1, info);
        }
        // int32 values are varints: offset 20 costs 1 tag byte + 1 = 2 bytes, while a negative
        // value such as -1 is sign-extended to 10 bytes, 11 in all.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, offset);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, limit);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getBodyBytes());
        }
        // Adds the unknown fields that writeTo appends last.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization writes whatever object the superclass substitutes for this instance.
        return super.writeReplace();
    }

    @Override
    public PageRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PageRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PageRequestBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder used when this request is edited inside a parent builder.
        return new PageRequestBuilder(parent);
    }

    static {
        // Fields get their defaults but no presence bit is set, so isInitialized returns false for
        // this default instance.
        defaultInstance = new PageRequest(true);
        defaultInstance.initFields();
    }
}
