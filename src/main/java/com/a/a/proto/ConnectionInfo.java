/*
 * Protocol-buffer message with three integer fields: timestamp (field 1, int64), code (field 2)
 * and status (field 3). Parsing reads tags in a loop and records each field it sees in bitField0.
 * The has-methods report presence from those bits, and writeTo and getSerializedSize emit only the
 * fields that are present plus any unknown fields kept. isInitialized requires timestamp and code
 * but not status; its answer and the serialized size are each computed on first call and cached.
 */
package com.a.a.proto;

import com.app.client.proto.Protos;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class ConnectionInfo extends GeneratedMessage implements
		ConnectionInfoOrBuilder {

	private final UnknownFieldSet unknownFields;

	ConnectionInfo(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the default instance, which has no unknown fields and all values at zero.
	 */
	private ConnectionInfo(boolean nocare) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final ConnectionInfo DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ConnectionInfo(true);
		DEFAULT_INSTANCE.initFields();
	}

	public static ConnectionInfo getDefault() {
		return DEFAULT_INSTANCE;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Stream constructor used by the parser; it stops at tag 0, which means end of input, or when
	 * parseUnknownField returns false.
	 */
	ConnectionInfo(CodedInputStream input,
			ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
		initFields();
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Tag 8 is field 1 with varint wire type (1 << 3 | 0); tags 16 and 24 encode
				// fields 2 and 3 the same way.
				case 8:
					bitField0 |= 0x1;
					timestamp = input.readInt64();
					break;
				case 16:
					bitField0 |= 0x2;
					code = input.readInt32();
					break;
				case 24:
					bitField0 |= 0x4;
					status = input.readInt32();
					break;
				default:
					if (!this.parseUnknownField(input, unknownFields,
							extensions, tag)) {
						done = true;
					}
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly built message so callers can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs even on failure, so a partial message still keeps the unknown fields read so
			// far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static Parser PARSER = new ConnectionInfoParser();

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 timestamp, 0x2 code, 0x4 status.
	 */
	int bitField0;

	long timestamp;

	public boolean hasTimestamp() {
		return ((bitField0 & 0x1) == 0x1);
	}

	public long getTimestamp() {
		return timestamp;
	}

	int code;

	public boolean hasCode() {
		return ((bitField0 & 0x2) == 0x2);
	}

	public int getCode() {
		return code;
	}

	int status;

	public boolean hasStatus() {
		return ((bitField0 & 0x4) == 0x4);
	}

	public int getStatus() {
		return status;
	}

	private void initFields() {
		timestamp = 0L;
		code = 0;
		status = 0;
	}

	/**
	 * -1 means not yet checked, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		if (!hasTimestamp()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// For example, a message holding timestamp and status but no code returns false here and
		// caches 0.
		if (!hasCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first fills the cache before any field is written.
		getSerializedSize();
		if (((bitField0 & 0x1) == 0x1)) {
			output.writeInt64(1, timestamp);
		}
		if (((bitField0 & 0x2) == 0x2)) {
			output.writeInt32(2, code);
		}
		if (((bitField0 & 0x4) == 0x4)) {
			output.writeInt32(3, status);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x1) == 0x1)) {
			// Example: timestamp 1000 costs one tag byte plus a two-byte varint, 3 bytes in all.
			size += CodedOutputStream.computeInt64Size(1, timestamp);
		}
		if (((bitField0 & 0x2) == 0x2)) {
			size += CodedOutputStream.computeInt32Size(2, code);
		}
		if (((bitField0 & 0x4) == 0x4)) {
			size += CodedOutputStream.computeInt32Size(3, status);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public ConnectionInfoBuilder newBuilderForType() {
		return newBuilder();
	}

	public ConnectionInfoBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	/**
	 * Returns a builder filled with every present field and unknown field of clone.
	 */
	public static ConnectionInfoBuilder newBuilderFrom(ConnectionInfo clone) {
		return newBuilder().mergeFrom(clone);
	}

	public static ConnectionInfoBuilder newBuilder() {
		return ConnectionInfoBuilder.create();
	}

	protected ConnectionInfoBuilder createBuilder(BuilderParent parent) {
		return new ConnectionInfoBuilder(parent);
	}

	@Override
	public ConnectionInfo getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.CCheckContentVerReqFieldAccessorTable
				.ensureFieldAccessorsInitialized(ConnectionInfo.class,
						ConnectionInfoBuilder.class);
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent parent) {
		return createBuilder(parent);
	}
}
