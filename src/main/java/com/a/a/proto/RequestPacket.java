/*
 * Protocol-buffer message with three bytes fields, payload (1), token (3) and extra (4), and a
 * nested DeviceInfo header (2). Parsing fills the fields and sets presence bits in bitField0; a
 * header that appears twice is merged into the earlier one rather than replacing it. The bytes
 * fields are held as Object, so a String value is turned into a ByteString on first read and then
 * stored. isInitialized requires payload, plus an initialized header when a header is present;
 * this check and the size are cached.
 */
package com.a.a.proto;

import com.google.protobuf.ByteString;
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

public final class RequestPacket extends GeneratedMessage implements
		RequestPacketOrBuilder {

	private final UnknownFieldSet unknownFields;

	RequestPacket(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private RequestPacket(boolean nocare) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final RequestPacket DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new RequestPacket(true);
		DEFAULT_INSTANCE.initFields();
	}

	public static RequestPacket getDefault() {
		return DEFAULT_INSTANCE;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	RequestPacket(CodedInputStream input,
			ExtensionRegistryLite extensions)
			throws InvalidProtocolBufferException {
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
				// Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); tags 18, 26 and
				// 34 are fields 2, 3 and 4.
				case 10:
					bitField0 |= 0x1;
					payload = input.readBytes();
					break;
				case 18:
					// If a header was already read, its builder merges the new one into it, which
					// follows protobuf's rule that a repeated embedded message is merged.
					DeviceInfoBuilder subBuilder = null;
					if (((bitField0 & 0x2) == 0x2)) {
						subBuilder = header.toBuilder();
					}
					header = (DeviceInfo) input.readMessage(DeviceInfo.parser,
							extensions);
					if (subBuilder != null) {
						subBuilder.mergeFrom(header);
						header = subBuilder.buildPartial();
					}
					bitField0 |= 0x2;
					break;
				case 26:
					bitField0 |= 0x4;
					token = input.readBytes();
					break;
				case 34:
					bitField0 |= 0x8;
					extra = input.readBytes();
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
			// Kept in finally so a failed parse still carries the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static Parser PARSER = new RequestPacketParser();

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 payload, 0x2 header, 0x4 token, 0x8 extra.
	 */
	int bitField0;

	Object payload;

	public boolean hasPayload() {
		return ((bitField0 & 0x1) == 0x1);
	}

	public ByteString getPayload() {
		Object ref = payload;
		// A String value is converted once to UTF-8 bytes and stored, so later calls return the
		// same ByteString.
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8(((String) ref));
			payload = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	DeviceInfo header;

	public boolean hasHeader() {
		return ((bitField0 & 0x2) == 0x2);
	}

	public DeviceInfo getHeader() {
		return header;
	}

	Object token;

	public boolean hasToken() {
		return ((bitField0 & 0x4) == 0x4);
	}

	public ByteString getToken() {
		Object ref = token;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8(((String) ref));
			token = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object extra;

	public boolean hasExtra() {
		return ((bitField0 & 0x8) == 0x8);
	}

	public ByteString getExtra() {
		Object ref = extra;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8(((String) ref));
			extra = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * String values for the bytes fields, converted on first read, and DeviceInfo's default
	 * instance for the header.
	 */
	private void initFields() {
		payload = "";
		header = DeviceInfo.getDefaultInstance();
		token = "";
		extra = "";
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		if (!hasPayload()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// An absent header is not checked, so a packet with only payload set passes.
		if (hasHeader()) {
			if (!getHeader().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing sizes first caches the header's size, which writeMessage uses for its length
		// prefix.
		getSerializedSize();
		if (((bitField0 & 0x1) == 0x1)) {
			output.writeBytes(1, getPayload());
		}
		if (((bitField0 & 0x2) == 0x2)) {
			output.writeMessage(2, header);
		}
		if (((bitField0 & 0x4) == 0x4)) {
			output.writeBytes(3, getToken());
		}
		if (((bitField0 & 0x8) == 0x8)) {
			output.writeBytes(4, getExtra());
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
			// Example: a 5-byte payload costs 1 tag byte, 1 length byte and 5 data bytes, 7 in
			// all.
			size += CodedOutputStream.computeBytesSize(1, getPayload());
		}
		if (((bitField0 & 0x2) == 0x2)) {
			// computeMessageSize adds the tag and a length prefix to the header's own size.
			size += CodedOutputStream.computeMessageSize(2, header);
		}
		if (((bitField0 & 0x4) == 0x4)) {
			size += CodedOutputStream.computeBytesSize(3, getToken());
		}
		if (((bitField0 & 0x8) == 0x8)) {
			size += CodedOutputStream.computeBytesSize(4, getExtra());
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
	public RequestPacketBuilder newBuilderForType() {
		return newBuilder();
	}

	public RequestPacketBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	public static RequestPacketBuilder newBuilderFrom(RequestPacket clone) {
		return newBuilder().mergeFrom(clone);
	}

	public static RequestPacketBuilder newBuilder() {
		return RequestPacketBuilder.create();
	}

	protected RequestPacketBuilder createBuilder(BuilderParent parent) {
		return new RequestPacketBuilder(parent);
	}

	@Override
	public RequestPacket getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.CFeedBackSendReqFieldAccessorTable
				.ensureFieldAccessorsInitialized(RequestPacket.class,
						RequestPacketBuilder.class);
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent parent) {
		return createBuilder(parent);
	}
}
