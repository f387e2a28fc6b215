package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Statistics's parser: reads one message through Statistics's parsing constructor.
 */
final class StatisticsParser extends AbstractParser<Statistics> {
    @Override
    public Statistics parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Statistics(input, extensionRegistry);
    }
}
