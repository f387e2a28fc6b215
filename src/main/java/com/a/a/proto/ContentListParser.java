package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ContentList's parser: reads one message through ContentList's parsing constructor.
 */
final class ContentListParser extends AbstractParser<ContentList> {
    @Override
    public ContentList parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ContentList(input, extensionRegistry);
    }
}
