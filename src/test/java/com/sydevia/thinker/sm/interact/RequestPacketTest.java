package com.sydevia.thinker.sm.interact;

import static org.junit.Assert.assertEquals;

import com.a.a.net.RequestConfig;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.ProtocolProto;
import com.app.client.proto.Protos;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.DynamicMessage;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request as the app builds it, read back with the protocol's own descriptors (CRequest, CCommnetReq). */
@RunWith(RobolectricTestRunner.class)
public class RequestPacketTest {

	@Test
	public void commentRequestReadsBackUnderTheSchema() throws Exception {
		AddCommentTask task = new AddCommentTask(0, null);
		task.setCommentParams(101, "nice", CommentTarget.TOCONTENT, 0, 0, 3);
		Method build = BaseInteractRequest.class.getDeclaredMethod("buildRequest", long.class);
		build.setAccessible(true);
		byte[] payload = ((RequestConfig) build.invoke(task, 5L)).payload;

		DynamicMessage packet = read(ProtocolProto.getDescriptor().findMessageTypeByName("CRequest"), ByteString.copyFrom(payload));
		assertEquals("ADDCOMMENT", ((EnumValueDescriptor) field(packet, "msgType")).getName());
		assertEquals(5L, field(packet, "requestId"));
		DynamicMessage body = read(Protos.getDescriptor().findMessageTypeByName("CCommnetReq"), (ByteString) field(packet, "body"));
		assertEquals(101L, field(body, "cid"));
		assertEquals("nice", field(body, "comment"));
		assertEquals("TOCONTENT", ((EnumValueDescriptor) field(body, "type")).getName());
		assertEquals(3, field(body, "categoryId"));
	}

	private static DynamicMessage read(Descriptor type, ByteString bytes) throws Exception {
		return DynamicMessage.newBuilder(type).mergeFrom(bytes).buildPartial();
	}

	private static Object field(DynamicMessage m, String name) {
		return m.getField(m.getDescriptorForType().findFieldByName(name));
	}
}
