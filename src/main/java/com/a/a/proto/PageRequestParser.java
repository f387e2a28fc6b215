package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PageRequest's parser: reads one message through PageRequest's parsing constructor.
 */
final class PageRequestParser extends AbstractParser<PageRequest> {
    @Override
    public PageRequest parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PageRequest(input, extensionRegistry);
    }
}
