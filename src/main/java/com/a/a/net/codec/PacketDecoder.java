/*
 * Unwraps a received packet: it parses the outer Packet and reads the version, encryption flag,
 * message type and id, then parses the header for the result code and takes the body. When the
 * packet is marked encrypted, the header and the body are each decoded natively with the shared
 * key and the packet id before use.
 */
package com.a.a.net.codec;

import com.a.a.proto.EncryptType;
import com.a.a.proto.Packet;
import com.a.a.proto.PacketHeader;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;
import com.sydevia.thinker.sm.interact.CPCrypt;

public class PacketDecoder {
	public static String key = "DECODE_KEY_PLACEHOLDER";

	/**
	 * 编码解包
	 */
	public static DecodeResult decode(byte[] data) {
		DecodeResult result = new DecodeResult();

		// Null input, and any parse or decode failure below, give ResultCode.UNKNOWN; fields
		// filled before a failure keep their values.
		if (data == null) {
			result.result = ResultCode.UNKNOWN;
			return result;
		}

		try {
			Packet outer = Packet.parseFrom(data);
			result.version = outer.getVersion();
			result.encoded = (outer.getEncryptType() == EncryptType.ENCRYPT);
			result.type = RequestType.forNumber(outer.getMsgType());
			long id = outer.getId();

			// 解析PacketHeader

			byte[] bytes = outer.getHeader().toByteArray();
			if (result.encoded)
				bytes = CPCrypt.instance.nativeDecode(bytes, key, id);
			PacketHeader inner = PacketHeader
					.parseFrom(bytes);

			result.result = inner.getResult();

			// 解析data
			bytes = outer.getBody().toByteArray();
			if (result.encoded)
				result.data = CPCrypt.instance.nativeDecode(bytes, key,
						id);
			else
				result.data = bytes;
		} catch (Exception e) {
			e.printStackTrace();
			result.result = ResultCode.UNKNOWN;
		}
		return result;
	}

}
