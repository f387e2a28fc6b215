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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The GETCONTENTNEW answer: count (1, required), repeated contents (2) and repeated headers (3),
 * the text-image data of the same contents.
 */
public final class ContentNewResponse extends GeneratedMessage {
    ContentNewResponse(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ContentNewResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ContentNewResponse defaultInstance;

    public static ContentNewResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContentNewResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    ContentNewResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        contents = new ArrayList<ContentInfo>();
        headers = new ArrayList<ReqHeader>();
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
                    // Tag 18 = field 2, length-delimited.
                    case 18: {
                        contents.add(input.readMessage(ContentInfo.PARSER, extensionRegistry));
                        break;
                    }
                    // Tag 26 = field 3, length-delimited.
                    case 26: {
                        headers.add((ReqHeader) input.readMessage(ReqHeader.parser, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            contents = Collections.unmodifiableList(contents);
            headers = Collections.unmodifiableList(headers);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The accessor table is Protos' CGetNewContentIdReq entry, built on the CGetContentNewRsp
     * descriptor, whose field names (Count, Content, TextImage) are this message's.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.CGetNewContentIdReqFieldAccessorTable.ensureFieldAccessorsInitialized(
                ContentNewResponse.class, ContentNewResponseBuilder.class);
    }

    public static Parser<ContentNewResponse> PARSER = new ContentNewResponseParser();

    @Override
    public Parser<ContentNewResponse> getParserForType() {
        return PARSER;
    }

    int bitField0;
    int count;
    List<ContentInfo> contents;
    List<ReqHeader> headers;

    public boolean hasCount() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getCount() {
        return count;
    }

    public List<ContentInfo> getContents() {
        return contents;
    }

    public List<ReqHeader> getHeaders() {
        return headers;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // count is required; each content and header must be complete too.
        boolean ok = hasCount();
        for (int i = 0; ok && i < contents.size(); i++) {
            ok = contents.get(i).isInitialized();
        }
        for (int i = 0; ok && i < headers.size(); i++) {
            ok = headers.get(i).isInitialized();
        }
        memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, count);
        }
        for (int i = 0; i < contents.size(); i++) {
            output.writeMessage(2, contents.get(i));
        }
        for (int i = 0; i < headers.size(); i++) {
            output.writeMessage(3, headers.get(i));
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
        for (int i = 0; i < contents.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, contents.get(i));
        }
        for (int i = 0; i < headers.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, headers.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ContentNewResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContentNewResponseBuilder newBuilder() {
        return ContentNewResponseBuilder.create();
    }

    @Override
    public ContentNewResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return new ContentNewResponseBuilder(parent);
    }

    @Override
    public ContentNewResponseBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    static {
        defaultInstance = new ContentNewResponse(true);
        defaultInstance.contents = Collections.emptyList();
        defaultInstance.headers = Collections.emptyList();
    }
}
