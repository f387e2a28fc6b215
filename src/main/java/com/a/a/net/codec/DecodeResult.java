/*
 * Outcome of PacketDecoder.decode: packet version, encryption flag, message type, result code and
 * body bytes. toString prints the body's length rather than its contents, e.g. data:128.
 */
package com.a.a.net.codec;

import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;

public class DecodeResult {
	public int version;
	public boolean encoded = false;
	public RequestType type;
	public ResultCode result;
	public byte[] data;

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("ver:").append(version).append(",isEncode:").append(encoded)
				.append(",msgType:").append(type).append(",result:")
				.append(result).append(",data:");
		if (data == null) {
			sb.append("null");
		} else {
			sb.append(data.length);
		}
		return sb.toString();
	}
}
