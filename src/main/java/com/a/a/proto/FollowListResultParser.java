package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * FollowListResult's parser: reads one message through FollowListResult's parsing constructor.
 */
final class FollowListResultParser extends AbstractParser<FollowListResult> {
    @Override
    public FollowListResult parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new FollowListResult(input, extensionRegistry);
    }
}
