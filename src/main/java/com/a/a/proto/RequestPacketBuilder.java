package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of RequestPacket. The feedback text goes into field 1 (payload), the device into field 2
 * (header), the version name into field 3 (token) and the version code into field 4 (extra).
 */
public final class RequestPacketBuilder extends
		GeneratedMessage.Builder<RequestPacketBuilder> implements
		RequestPacketOrBuilder {

	private int bitField0;
	private Object payload = "";
	private DeviceInfo header = DeviceInfo.getDefaultInstance();
	private Object token = "";
	private Object extra = "";

	private RequestPacketBuilder() {
	}

	/**
	 * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
	 * may name), is not kept: these messages have no nested builders to report changes to.
	 */
	RequestPacketBuilder(Object parent) {
	}

	static RequestPacketBuilder create() {
		return new RequestPacketBuilder();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return RequestPacket.getDefault().internalGetFieldAccessorTable();
	}

	@Override
	public RequestPacket getDefaultInstanceForType() {
		return RequestPacket.getDefault();
	}

	@Override
	public RequestPacket build() {
		RequestPacket result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public RequestPacket buildPartial() {
		RequestPacket result = new RequestPacket(this);
		result.bitField0 = bitField0;
		result.payload = payload;
		result.header = header;
		result.token = token;
		result.extra = extra;
		onBuilt();
		return result;
	}

	public RequestPacketBuilder mergeFrom(RequestPacket other) {
		if (other == RequestPacket.getDefault())
			return this;
		if (other.hasPayload()) {
			bitField0 |= 0x1;
			payload = other.getPayload();
		}
		if (other.hasHeader()) {
			setDeviceInfo(other.getHeader());
		}
		if (other.hasToken()) {
			bitField0 |= 0x4;
			token = other.getToken();
		}
		if (other.hasExtra()) {
			bitField0 |= 0x8;
			extra = other.getExtra();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public RequestPacketBuilder setContent(String value) {
		bitField0 |= 0x1;
		payload = value;
		onChanged();
		return this;
	}

	public RequestPacketBuilder setDeviceInfo(DeviceInfo value) {
		bitField0 |= 0x2;
		header = value;
		onChanged();
		return this;
	}

	public RequestPacketBuilder setVersionName(String value) {
		bitField0 |= 0x4;
		token = value;
		onChanged();
		return this;
	}

	public RequestPacketBuilder setVersionCode(String value) {
		bitField0 |= 0x8;
		extra = value;
		onChanged();
		return this;
	}
}
