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
 * The GETFOLLOW answer: iRet (1, required) and repeated items (2), one PageRequest per
 * followed event.
 */
public final class FollowListResult extends GeneratedMessage {
    FollowListResult(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private FollowListResult(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final FollowListResult defaultInstance;

    public static FollowListResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public FollowListResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    FollowListResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        items = new ArrayList<PageRequest>();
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
                        items.add(input.readMessage(PageRequest.parser, extensionRegistry));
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
     * The accessor table is Protos' CShareReq entry, built on the CGetFollowRsp descriptor, whose
     * field names (IRet, Data) are this message's.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.CShareReqFieldAccessorTable.ensureFieldAccessorsInitialized(
                FollowListResult.class, FollowListResultBuilder.class);
    }

    public static Parser<FollowListResult> PARSER = new FollowListResultParser();

    @Override
    public Parser<FollowListResult> getParserForType() {
        return PARSER;
    }

    int bitField0;
    int iRet;
    List<PageRequest> items;

    public boolean hasIRet() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getIRet() {
        return iRet;
    }

    public List<PageRequest> getItems() {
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

    public static FollowListResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FollowListResultBuilder newBuilder() {
        return FollowListResultBuilder.create();
    }

    @Override
    public FollowListResultBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return new FollowListResultBuilder(parent);
    }

    @Override
    public FollowListResultBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    static {
        defaultInstance = new FollowListResult(true);
        defaultInstance.items = Collections.emptyList();
    }
}
