package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * DeviceInfo's parser: reads one message through DeviceInfo's parsing constructor.
 */
final class DeviceInfoParser extends AbstractParser<DeviceInfo> {
    @Override
    public DeviceInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new DeviceInfo(input, extensionRegistry);
    }
}
