package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ContentNewResponse's parser: reads one message through ContentNewResponse's parsing constructor.
 */
final class ContentNewResponseParser extends AbstractParser<ContentNewResponse> {
    @Override
    public ContentNewResponse parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ContentNewResponse(input, extensionRegistry);
    }
}
