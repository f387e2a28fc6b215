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
 * The GETTEXTIMAGECONTENT answer: iRet (1, required) and repeated items (2), one ReqHeader per
 * text-image content.
 */
public final class TextImageResponse extends GeneratedMessage {
    TextImageResponse(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private TextImageResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final TextImageResponse defaultInstance;

    public static TextImageResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public TextImageResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    TextImageResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        items = new ArrayList<ReqHeader>();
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
                        iRet = input.readInt32();
                        break;
                    }
                    // Tag 18 = field 2, length-delimited.
                    case 18: {
                        items.add((ReqHeader) input.readMessage(ReqHeader.parser, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            items = Collections.unmodifiableList(items);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The accessor table is Protos' CGetTextImageDataRsp entry, whose field names (IRet, Data)
     * are this message's.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.CGetTextImageDataRspFieldAccessorTable.ensureFieldAccessorsInitialized(
                TextImageResponse.class, TextImageResponseBuilder.class);
    }

    public static Parser<TextImageResponse> PARSER = new TextImageResponseParser();

    @Override
    public Parser<TextImageResponse> getParserForType() {
        return PARSER;
    }

    int bitField0;
    int iRet;
    List<ReqHeader> items;

    public boolean hasIRet() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getIRet() {
        return iRet;
    }

    public List<ReqHeader> getItems() {
        return items;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // iRet is required; each item must be complete too.
        boolean ok = hasIRet();
        for (int i = 0; ok && i < items.size(); i++) {
            ok = items.get(i).isInitialized();
        }
        memoizedIsInitialized = (byte) (ok ? 1 : 0);
        return ok;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, iRet);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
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
            size += CodedOutputStream.computeInt32Size(1, iRet);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static TextImageResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TextImageResponseBuilder newBuilder() {
        return TextImageResponseBuilder.create();
    }

    @Override
    public TextImageResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return new TextImageResponseBuilder(parent);
    }

    @Override
    public TextImageResponseBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    static {
        defaultInstance = new TextImageResponse(true);
        defaultInstance.items = Collections.emptyList();
    }
}
