/*
 * Holds a protobuf message carrying a Platform value plus device id, app version, channel and
 * extra strings; the first four are required and extra is optional. A message comes either from a
 * builder or from the stream constructor. That constructor reads tagged fields until the input
 * ends, sets one presence bit per field in bitField0_, and keeps anything it cannot map in an
 * unknown-field set. String fields hold a String or a ByteString, and the bytes accessors swap in
 * and cache the encoded form. isInitialized and getSerializedSize memoize their answers, and
 * writeTo emits the set fields in field-number order, then the unknown fields.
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

public final class DeviceInfo extends GeneratedMessage implements DeviceInfoOrBuilder {
    /**
     * Shared parser returned by getParserForType; as a field declared earlier in the class, it is
     * initialised before the static block at the end creates the default instance.
     */
    public static Parser<DeviceInfo> parser = new DeviceInfoParser();
    // Use DeviceInfo.newBuilder() to construct.
    DeviceInfo(GeneratedMessage.Builder builder) {
        super(builder);
        // Keeps the builder's unknown fields so that data this class cannot name is still written
        // out again by writeTo.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initialiser; bitField0_ stays zero, so every has method of the
     * default instance returns false.
     */
    private DeviceInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final DeviceInfo defaultInstance;

    public static DeviceInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public DeviceInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Holds tags the parser did not map to a field, plus platform numbers that Platform.forNumber
     * rejects; writeTo emits them after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    DeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first, so fields absent from the input read as ANDROID or the empty
        // string.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop; every other tag
                // packs the field number and wire type as number << 3 | type.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // Java matches case labels by value, so this default placed before the field
                    // cases is still reached only for tags no case lists; parseUnknownField
                    // returns false on an end-group tag, which also stops the loop.
                    default:
                    {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A number Platform
                    // does not know, such as 7, is kept as a varint under field 1 in the unknown
                    // fields and leaves hasPlatform false, so it is written back unchanged.
                    case 8: {
                        int rawValue = input.readEnum();
                        Platform value = Platform.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            platform = value;
                        }
                        break;
                    }
                    // Tags 18, 26, 34 and 42 are fields 2 to 5 with the length-delimited wire
                    // type, e.g. 18 = 2 << 3 | 2; the raw bytes are stored as a ByteString with no
                    // UTF-8 check.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        deviceId = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        appVersion = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        channel = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        extra = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so the caller can see what was
            // parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so callers see a single checked exception type that
            // carries the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static DeviceInfoBuilder newBuilder() {
        return DeviceInfoBuilder.create();
    }

    public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
        // Starts from an empty builder and merges prototype into it; toBuilder goes through here.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection access uses the accessor table in CDataProto, which is bound to this class
        // and its builder on first use.
        return CDataProto.cContentListTable
                .ensureFieldAccessorsInitialized(
                        DeviceInfo.class, DeviceInfoBuilder.class);
    }

    @Override
    public Parser<DeviceInfo> getParserForType() {
        return parser;
    }

    /**
     * Presence bits, one per field: 0x1 platform, 0x2 deviceId, 0x4 appVersion, 0x8 channel, 0x10
     * extra; every has method, isInitialized, writeTo and getSerializedSize read them.
     */
    int bitField0_;
    // required Platform platform = 1;
    Platform platform;

    public boolean hasPlatform() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public Platform getPlatform() {
        return platform;
    }

    // required string device_id = 2;
    Object deviceId;

    public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns the UTF-8 bytes and replaces a String value with them, so later calls and
     * serialization reuse the same ByteString; the app version, channel and extra accessors follow
     * the same pattern.
     */
    public ByteString
    getDeviceIdBytes() {
        Object ref = deviceId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            deviceId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // required string app_version = 3;
    Object appVersion;

    public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public ByteString
    getAppVersionBytes() {
        Object ref = appVersion;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            appVersion = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // required string channel = 4;
    Object channel;

    public boolean hasChannel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public ByteString
    getChannelBytes() {
        Object ref = channel;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            channel = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string extra = 5;
    Object extra;

    public boolean hasExtra() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public ByteString
    getExtraBytes() {
        Object ref = extra;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            extra = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the values that apply when a field is absent; presence bits are not touched, so a
     * default value and an unset field look the same through the getters.
     */
    private void initFields() {
        platform = Platform.ANDROID;
        deviceId = "";
        appVersion = "";
        channel = "";
        extra = "";
    }

    /**
     * -1 means not yet computed, 0 false and 1 true; the answer from the first call is reused by
     * every later call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // platform, deviceId, appVersion and channel are required; extra is not checked, so a
        // message without it still counts as initialized.
        if (!hasPlatform()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasDeviceId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAppVersion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasChannel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes the size before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order and only when their bit is set, so a default
        // ANDROID platform that was never set is not written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, platform.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getDeviceIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getAppVersionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getChannelBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getExtraBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until the first getSerializedSize call; later calls return this value without reading the
     * fields again.
     */
    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each term is tag bytes plus payload: platform IOS (number 1) costs 1 + 1 = 2 bytes,
            // and a 5-byte deviceId costs 1 tag + 1 length + 5 = 7.
            size += CodedOutputStream
                    .computeEnumSize(1, platform.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getDeviceIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getAppVersionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getChannelBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getExtraBytes());
        }
        // Unknown fields are counted as well, matching what writeTo appends after the known
        // fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public DeviceInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected DeviceInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder used when this message is edited as part of a parent builder.
        return new DeviceInfoBuilder(parent);
    }

    @Override
    public DeviceInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization writes whatever object the superclass substitutes for this instance.
        return super.writeReplace();
    }

    static {
        // The instance is built without defaults and then given them, so every field holds its
        // default while all presence bits stay clear.
        defaultInstance = new DeviceInfo(true);
        defaultInstance.initFields();
    }
}
