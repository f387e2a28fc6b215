package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ConnectionInfo's parser: reads one message through ConnectionInfo's parsing constructor.
 */
final class ConnectionInfoParser extends AbstractParser<ConnectionInfo> {
	@Override
	public ConnectionInfo parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new ConnectionInfo(input, extensionRegistry);
	}
}
