package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * RequestPacket's parser: reads one message through RequestPacket's parsing constructor.
 */
final class RequestPacketParser extends AbstractParser<RequestPacket> {
	@Override
	public RequestPacket parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new RequestPacket(input, extensionRegistry);
	}
}
