package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of DeviceInfo. Fields by number: 1 platform, 2 OS version, 3 manufacturer, 4 model and
 * 5 device id (the message's own names for 2 to 5 are deviceId, appVersion, channel and extra).
 */
public final class DeviceInfoBuilder extends
        GeneratedMessage.Builder<DeviceInfoBuilder> implements DeviceInfoOrBuilder {

    private int bitField0_;
    private Platform platform = Platform.ANDROID;
    private Object deviceId = "";
    private Object appVersion = "";
    private Object channel = "";
    private Object extra = "";

    private DeviceInfoBuilder() {
    }

    /**
     * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
     * may name), is not kept: these messages have no nested builders to report changes to.
     */
    DeviceInfoBuilder(Object parent) {
    }

    static DeviceInfoBuilder create() {
        return new DeviceInfoBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return DeviceInfo.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public DeviceInfo getDefaultInstanceForType() {
        return DeviceInfo.getDefaultInstance();
    }

    @Override
    public DeviceInfo build() {
        DeviceInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DeviceInfo buildPartial() {
        DeviceInfo result = new DeviceInfo(this);
        result.bitField0_ = bitField0_;
        result.platform = platform;
        result.deviceId = deviceId;
        result.appVersion = appVersion;
        result.channel = channel;
        result.extra = extra;
        onBuilt();
        return result;
    }

    public DeviceInfoBuilder mergeFrom(DeviceInfo other) {
        if (other == DeviceInfo.getDefaultInstance()) return this;
        if (other.hasPlatform()) {
            setPlatform(other.getPlatform());
        }
        if (other.hasDeviceId()) {
            bitField0_ |= 0x00000002;
            deviceId = other.deviceId;
        }
        if (other.hasAppVersion()) {
            bitField0_ |= 0x00000004;
            appVersion = other.appVersion;
        }
        if (other.hasChannel()) {
            bitField0_ |= 0x00000008;
            channel = other.channel;
        }
        if (other.hasExtra()) {
            bitField0_ |= 0x00000010;
            extra = other.extra;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    public DeviceInfoBuilder setPlatform(Platform value) {
        bitField0_ |= 0x00000001;
        platform = value;
        onChanged();
        return this;
    }

    /**
     * OsType and Platform number the same systems.
     */
    public DeviceInfoBuilder setOsType(OsType value) {
        return setPlatform(Platform.forNumber(value.getNumber()));
    }

    public DeviceInfoBuilder setOsVersion(String value) {
        bitField0_ |= 0x00000002;
        deviceId = value;
        onChanged();
        return this;
    }

    public DeviceInfoBuilder setManufacturer(String value) {
        bitField0_ |= 0x00000004;
        appVersion = value;
        onChanged();
        return this;
    }

    public DeviceInfoBuilder setModel(String value) {
        bitField0_ |= 0x00000008;
        channel = value;
        onChanged();
        return this;
    }

    public DeviceInfoBuilder setDeviceId(String value) {
        bitField0_ |= 0x00000010;
        extra = value;
        onChanged();
        return this;
    }
}
