package com.a.a.proto;

import com.app.client.proto.Protos;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * The GETCONTENT answer: count (1, required) and the content list (2).
 */
public final class ContentDataResponse extends GeneratedMessage {
    ContentDataResponse(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ContentDataResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ContentDataResponse defaultInstance;

    public static ContentDataResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContentDataResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    ContentDataResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        content = CContentList.getDefaultInstance();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 = field 1, varint.
                    case 8: {
                        bitField0 |= 0x00000001;
                        count = input.readInt32();
                        break;
                    }
                    // Tag 18 = field 2, length-delimited. A repeated occurrence merges into the
                    // earlier value, as for any singular message field.
                    case 18: {
                        CContentList.Builder subBuilder = null;
                        if (((bitField0 & 0x00000002) == 0x00000002)) {
                            subBuilder = content.toBuilder();
                        }
                        content = (CContentList) input.readMessage(CContentList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            content = subBuilder.mergeFrom(content).buildPartial();
                        }
                        bitField0 |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The accessor table is Protos' CGetSubjectReq entry, built on the CGetContentRsp descriptor,
     * whose field names (Count, ContentList) are this message's.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.CGetSubjectReqFieldAccessorTable.ensureFieldAccessorsInitialized(
                ContentDataResponse.class, ContentDataResponseBuilder.class);
    }

    public static Parser<ContentDataResponse> PARSER = new ContentDataResponseParser();

    @Override
    public Parser<ContentDataResponse> getParserForType() {
        return PARSER;
    }

    int bitField0;
    int count;
    CContentList content;

    public boolean hasCount() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getCount() {
        return count;
    }

    public boolean hasContent() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public CContentList getContent() {
        return content;
    }

    public CContentList getContentList() {
        return content;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // count is required; the list is checked only when present.
        boolean ok = hasCount() && (!hasContent() || content.isInitialized());
        memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, count);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, content);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, count);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeMessageSize(2, content);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ContentDataResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContentDataResponseBuilder newBuilder() {
        return ContentDataResponseBuilder.create();
    }

    @Override
    public ContentDataResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return new ContentDataResponseBuilder(parent);
    }

    @Override
    public ContentDataResponseBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    static {
        defaultInstance = new ContentDataResponse(true);
        defaultInstance.content = CContentList.getDefaultInstance();
    }
}
