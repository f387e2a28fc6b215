package com.a.a.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ContentResponse's parser: reads one message through ContentResponse's parsing constructor.
 */
final class ContentResponseParser extends AbstractParser<ContentResponse> {
	@Override
	public ContentResponse parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new ContentResponse(input, extensionRegistry);
	}
}
