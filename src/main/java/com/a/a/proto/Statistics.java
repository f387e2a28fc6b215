/*
 * Models a protobuf message of three 64-bit counters, an AdType kind and an optional 32-bit score,
 * and moves it to and from the wire format. The stream constructor reads tags until the input ends
 * and sets a presence bit in bitField0 for each field it stores; an enum number that AdType does
 * not recognise goes into the unknown fields instead. writeTo and getSerializedSize emit only the
 * fields whose bit is set, in field-number order, followed by the unknown fields. isInitialized
 * reports false until the three counters and kind are all present. Builders come from
 * StatisticsBuilder, and the default instance is made in the static block.
 */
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

import java.io.ObjectStreamException;

public final class Statistics extends
        GeneratedMessage
        implements StatisticsOrBuilder {

    /**
     * Called only from the static block, which runs initFields on the result.
     */
    private Statistics(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Carries over the builder's unknown fields so that writeTo emits them again.
     */
    Statistics(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private static final Statistics defaultInstance;

    public static Statistics getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Statistics getDefaultInstanceForType() {
        return defaultInstance;
    }

    Statistics(CodedInputStream input,
                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults first, so fields absent from the input read as 0 and kind reads as ADV.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means end of input and stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept for round trips; false, which comes back
                        // for an end-group tag, also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by three, ORed with the wire type, so
                    // 8, 16 and 24 are fields 1 to 3 as varints, read here as 64-bit values.
                    case 8: {
                        bitField0 |= 0x00000001;
                        viewCount = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        clickCount = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        shareCount = input.readInt64();
                        break;
                    }
                    // 32 is field 4 as a varint, holding the enum's number.
                    case 32: {
                        int rawValue = input.readEnum();
                        AdType value = AdType.valueOf(rawValue);
                        // In that case bit 0x8 stays clear and kind keeps its default, so hasKind
                        // is false and isInitialized fails unless a later field-4 entry holds a
                        // known number.
                        if (value == null) {
                            // Unknown enum numbers are kept as unknown fields
                            unknownFields.mergeVarintField(4, rawValue);
                        } else {
                            bitField0 |= 0x00000008;
                            kind = value;
                        }
                        break;
                    }
                    // 40 is field 5; score is the one field isInitialized does not demand.
                    case 40: {
                        bitField0 |= 0x00000010;
                        score = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly decoded message to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so a partial message still gets its unknown fields
            // built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is taken from Protos' CGetContentNewReq entry, paired with this
        // class and StatisticsBuilder.
        return Protos.CGetContentNewReqFieldAccessorTable.ensureFieldAccessorsInitialized(
                Statistics.class, StatisticsBuilder.class);
    }

    /**
     * Single parser instance, returned by getParserForType.
     */
    public static Parser PARSER =
            new StatisticsParser();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    // Presence bits of the fields
    int bitField0;
    long viewCount;

    /**
     * Bit 0x1 is set by the parser on field 1; getViewCount returns 0 while it is clear.
     */
    public boolean hasViewCount() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public long getViewCount() {
        return viewCount;
    }

    long clickCount;

    public boolean hasClickCount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public long getClickCount() {
        return clickCount;
    }

    long shareCount;

    public boolean hasShareCount() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public long getShareCount() {
        return shareCount;
    }

    AdType kind;

    /**
     * getKind returns ADV when this is false, so only hasKind separates an explicit ADV from a
     * missing kind.
     */
    public boolean hasKind() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public AdType getKind() {
        return kind;
    }

    int score;

    public boolean hasScore() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public int getScore() {
        return score;
    }

    private void initFields() {
        viewCount = 0L;
        clickCount = 0L;
        shareCount = 0L;
        // ADV is the value getKind returns when field 4 is absent.
        kind = AdType.ADV;
        score = 0;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Any cached answer is returned without re-checking the fields.
        if (isInitialized != -1) return isInitialized == 1;

        // Fields 1 to 4 are required; for example, a message with the three counters but no kind
        // caches 0 and returns false, while score is never checked.
        if (!hasViewCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasClickCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasShareCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasKind()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, viewCount);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, clickCount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, shareCount);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // The enum goes out as its numeric value from getNumber.
            output.writeEnum(4, kind.getNumber());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, score);
        }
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
                    .computeInt64Size(1, viewCount);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, clickCount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt64Size(3, shareCount);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeEnumSize(4, kind.getNumber());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, score);
        }
        // Unknown fields count too, including any field-4 number AdType did not recognise, which
        // writeTo writes back out.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static com.a.a.proto.StatisticsBuilder newBuilderFrom(
            Statistics prototype) {
        // Empty builder with the fields of prototype merged in.
        return newBuilder().mergeFrom(prototype);
    }

    public static com.a.a.proto.StatisticsBuilder newBuilder() {
        return StatisticsBuilder.create();
    }

    @Override
    public com.a.a.proto.StatisticsBuilder newBuilderForType() {
        return newBuilder();
    }

    protected StatisticsBuilder createBuilder(
            BuilderParent parent) {
        // Builder linked to a parent builder, for editing this message as a nested field.
        com.a.a.proto.StatisticsBuilder builder = new com.a.a.proto.StatisticsBuilder(parent);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(
            BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public StatisticsBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    static {
        // The private constructor leaves the fields unset; initFields then sets the counters to 0
        // and kind to ADV.
        defaultInstance = new Statistics(true);
        defaultInstance.initFields();
    }
}
