package com.a.a.net.codec;

import static org.junit.Assert.assertEquals;

import com.a.a.proto.ContentItem;
import com.a.a.proto.ContentList;
import com.a.a.proto.Packet;
import com.a.a.proto.PacketHeader;
import com.a.a.proto.RequestType;
import com.a.a.proto.ResultCode;

import org.junit.Test;

public class PacketDecoderTest {

	@Test
	public void decodesHeaderResultAndBody() throws Exception {
		ContentList body = ContentList.newBuilder().setCode(3)
				.addItem(ContentItem.newBuilder().setCid(77).build()).build();
		Packet packet = Packet.newBuilder().setMsgType(RequestType.CSYNC.getNumber())
				.setHeader(PacketHeader.newBuilder().setResult(ResultCode.SUCCESS).build().toByteString())
				.setBody(body.toByteString()).build();

		DecodeResult result = PacketDecoder.decode(packet.toByteArray());

		assertEquals(ResultCode.SUCCESS, result.result);
		assertEquals(RequestType.CSYNC, result.type);
		ContentList back = ContentList.parseFrom(result.data);
		assertEquals(3, back.getCode());
		assertEquals(77, back.getItem(0).getCid());
	}

	@Test
	public void badPacketGivesUnknown() {
		assertEquals(ResultCode.UNKNOWN, PacketDecoder.decode(new byte[] { 0, 1, 2 }).result);
	}
}
