package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ContentDataResponse's parser: reads one message through ContentDataResponse's parsing constructor.
 */
final class ContentDataResponseParser extends AbstractParser<ContentDataResponse> {
    @Override
    public ContentDataResponse parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ContentDataResponse(input, extensionRegistry);
    }
}
