package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of ConnectionInfo. The favorite id goes into field 1 (timestamp) and the favorite type
 * into field 2 (code).
 */
public final class ConnectionInfoBuilder extends
		GeneratedMessage.Builder<ConnectionInfoBuilder> implements
		ConnectionInfoOrBuilder {

	private int bitField0;
	private long timestamp;
	private int code;
	private int status;

	private ConnectionInfoBuilder() {
	}

	/**
	 * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
	 * may name), is not kept: these messages have no nested builders to report changes to.
	 */
	ConnectionInfoBuilder(Object parent) {
	}

	static ConnectionInfoBuilder create() {
		return new ConnectionInfoBuilder();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ConnectionInfo.getDefault().internalGetFieldAccessorTable();
	}

	@Override
	public ConnectionInfo getDefaultInstanceForType() {
		return ConnectionInfo.getDefault();
	}

	@Override
	public ConnectionInfo build() {
		ConnectionInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public ConnectionInfo buildPartial() {
		ConnectionInfo result = new ConnectionInfo(this);
		result.bitField0 = bitField0;
		result.timestamp = timestamp;
		result.code = code;
		result.status = status;
		onBuilt();
		return result;
	}

	public ConnectionInfoBuilder mergeFrom(ConnectionInfo other) {
		if (other == ConnectionInfo.getDefault())
			return this;
		if (other.hasTimestamp()) {
			setFavoriteId(other.getTimestamp());
		}
		if (other.hasCode()) {
			setFavoriteType(other.getCode());
		}
		if (other.hasStatus()) {
			bitField0 |= 0x4;
			status = other.getStatus();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public ConnectionInfoBuilder setFavoriteId(long value) {
		bitField0 |= 0x1;
		timestamp = value;
		onChanged();
		return this;
	}

	public ConnectionInfoBuilder setFavoriteType(int value) {
		bitField0 |= 0x2;
		code = value;
		onChanged();
		return this;
	}
}
