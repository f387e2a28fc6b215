package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * TextImageResponse's parser: reads one message through TextImageResponse's parsing constructor.
 */
final class TextImageResponseParser extends AbstractParser<TextImageResponse> {
    @Override
    public TextImageResponse parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TextImageResponse(input, extensionRegistry);
    }
}
