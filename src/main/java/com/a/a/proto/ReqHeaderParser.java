package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ReqHeader's parser: reads one message through ReqHeader's parsing constructor.
 */
final class ReqHeaderParser extends AbstractParser<ReqHeader> {
    @Override
    public ReqHeader parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ReqHeader(input, extensionRegistry);
    }
}
