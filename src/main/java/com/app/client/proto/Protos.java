/*
 * Rebuilds the protocol-buffer schema for the client's request and response messages when the
 * class is first initialized, using a serialized file descriptor embedded as string chunks. The
 * static block hands those chunks to the protobuf library, which joins them, parses them, and
 * resolves their type references against the descriptor that CDataProto exposes. The library then
 * passes the finished FileDescriptor to a DescriptorAssigner. The static fields hold the
 * whole-file descriptor, which getDescriptor returns, and one Descriptor and FieldAccessorTable
 * per message type. Because this work happens in a static initializer, a first read of
 * getDescriptor or of any field from another class runs it beforehand, and a failed build leaves
 * the class unusable for the rest of the run.
 */
package com.app.client.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Final, and every member is static, so all callers in the class loader share one set of
 * descriptors; nothing here depends on an instance.
 */
public final class Protos {

	/**
	 * Starts out null. The static block does not write it directly: it gives the built
	 * FileDescriptor to its assigner, so getDescriptor returns whatever ends up stored here.
	 */
	static Descriptors.FileDescriptor fileDescriptor;

	/**
	 * Each message type gets a pair of fields: a Descriptor for its field layout, then a
	 * FieldAccessorTable. The pairs are declared in the same order as the messages appear in the
	 * descriptor data below, so a pair's position here matches that message's index in the file
	 * descriptor's getMessageTypes().
	 */
	static Descriptors.Descriptor CInitReqDescriptor;

	/**
	 * GeneratedMessage reflection, such as getField and setField, uses an accessor table to map
	 * each field of a descriptor to the message class's accessor methods. A table therefore has to
	 * describe the same message as the Descriptor declared just above it.
	 */
	static GeneratedMessage.FieldAccessorTable CInitReqFieldAccessorTable;

	/**
	 * Like every field in this class without a modifier, this pair is package-private. Only
	 * classes in this package can read it, and its value is null until the class has been
	 * initialized.
	 */
	static Descriptors.Descriptor CInitRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CInitRspFieldAccessorTable;

	static Descriptors.Descriptor CGetContentIDReqDescriptor;

	/**
	 * One of nine accessor tables declared public, so code outside this package can reach it
	 * directly. Its Descriptor above stays package-private and is not reachable that way.
	 */
	public static GeneratedMessage.FieldAccessorTable CGetContentIDReqFieldAccessorTable;

	static Descriptors.Descriptor CGetContentIdRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentIdRspFieldAccessorTable;

	static Descriptors.Descriptor CGetNewContentIdReqDescriptor;

	/**
	 * Public like the table for CGetContentIDReq. The response pair for this request, declared
	 * next, keeps package access.
	 */
	public static GeneratedMessage.FieldAccessorTable CGetNewContentIdReqFieldAccessorTable;

	static Descriptors.Descriptor CGetNewContentIdRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetNewContentIdRspFieldAccessorTable;

	static Descriptors.Descriptor CCheckContentIdReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CCheckContentIdReqFieldAccessorTable;

	static Descriptors.Descriptor CCheckContentIdRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CCheckContentIdRspFieldAccessorTable;

	static Descriptors.Descriptor CCheckContentVerReqDescriptor;

	/**
	 * Also public, while the matching CCheckContentVerRsp table below is package-private. Outside
	 * callers can reflect over the request but not the reply through this class.
	 */
	public static GeneratedMessage.FieldAccessorTable CCheckContentVerReqFieldAccessorTable;

	static Descriptors.Descriptor CCheckContentVerRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CCheckContentVerRspFieldAccessorTable;

	static Descriptors.Descriptor CGetContentReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentReqFieldAccessorTable;

	static Descriptors.Descriptor CGetContentRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentRspFieldAccessorTable;

	static Descriptors.Descriptor CGetContentTitleReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentTitleReqFieldAccessorTable;

	static Descriptors.Descriptor CGetContentTitleRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentTitleRspFieldAccessorTable;

	static Descriptors.Descriptor CGetContentComReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentComReqFieldAccessorTable;

	static Descriptors.Descriptor CGetContentComRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentComRspFieldAccessorTable;

	static Descriptors.Descriptor CGetContentNewReqDescriptor;

	/**
	 * Public; the content-by-id request at the top of the file and this one are the two
	 * content-fetch requests whose tables outside code can reach.
	 */
	public static GeneratedMessage.FieldAccessorTable CGetContentNewReqFieldAccessorTable;

	static Descriptors.Descriptor CGetContentNewRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentNewRspFieldAccessorTable;

	static Descriptors.Descriptor CCommnetReqDescriptor;

	/**
	 * Public table for the comment request. The matching response table declared after it is
	 * package-private, so code outside this package sees only the request side.
	 */
	public static GeneratedMessage.FieldAccessorTable CCommnetReqFieldAccessorTable;

	static Descriptors.Descriptor CComentRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CComentRspFieldAccessorTable;

	/**
	 * CGoodReq and CFavoriteReq, declared next, have no response pair in this class. Any reply to
	 * them is not described by a message registered here.
	 */
	static Descriptors.Descriptor CGoodReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGoodReqFieldAccessorTable;

	static Descriptors.Descriptor CFavoriteReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CFavoriteReqFieldAccessorTable;

	static Descriptors.Descriptor CGetCommentReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetCommentReqFieldAccessorTable;

	static Descriptors.Descriptor CGetCommentRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetCommentRspFieldAccessorTable;

	static Descriptors.Descriptor CGetContentDetailReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentDetailReqFieldAccessorTable;

	static Descriptors.Descriptor CGetContentDetailRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetContentDetailRspFieldAccessorTable;

	static Descriptors.Descriptor CGetTextImageDataReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetTextImageDataReqFieldAccessorTable;

	static Descriptors.Descriptor CGetTextImageDataRspDescriptor;

	/**
	 * Only response type in this class whose accessor table is public. Every other public table
	 * belongs to a request.
	 */
	public static GeneratedMessage.FieldAccessorTable CGetTextImageDataRspFieldAccessorTable;

	static Descriptors.Descriptor CGetGoodReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetGoodReqFieldAccessorTable;

	static Descriptors.Descriptor CGetGoodRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetGoodRspFieldAccessorTable;

	/**
	 * CGetFavoriteReq and the CSearchReq pair after it are request-only here; neither has a
	 * matching Rsp descriptor or table.
	 */
	static Descriptors.Descriptor CGetFavoriteReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFavoriteReqFieldAccessorTable;

	static Descriptors.Descriptor CSearchReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CSearchReqFieldAccessorTable;

	static Descriptors.Descriptor CGetNotifyMessageReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetNotifyMessageReqFieldAccessorTable;

	static Descriptors.Descriptor CGetNotifyMessageRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetNotifyMessageRspFieldAccessorTable;

	static Descriptors.Descriptor CLoginReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CLoginReqFieldAccessorTable;

	static Descriptors.Descriptor CLoginRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CLoginRspFieldAccessorTable;

	/**
	 * Logout is request-only in this class, unlike login just above, which has both a request and
	 * a response pair.
	 */
	static Descriptors.Descriptor CLogoutReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CLogoutReqFieldAccessorTable;

	static Descriptors.Descriptor CFeedBackSendReqDescriptor;

	/**
	 * Public table for a request-only message. No feedback-send response pair exists here to pair
	 * with it.
	 */
	public static GeneratedMessage.FieldAccessorTable CFeedBackSendReqFieldAccessorTable;

	static Descriptors.Descriptor CGetFeedBackReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFeedBackReqFieldAccessorTable;

	static Descriptors.Descriptor CGetFeedBackRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFeedBackRspFieldAccessorTable;

	static Descriptors.Descriptor CGetRelateContentReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetRelateContentReqFieldAccessorTable;

	static Descriptors.Descriptor CGetRelateContentRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetRelateContentRspFieldAccessorTable;

	/**
	 * The only pair whose message name starts with G rather than C. Lookups by name must use it
	 * exactly as written.
	 */
	static Descriptors.Descriptor GComplainReqDescriptor;

	static GeneratedMessage.FieldAccessorTable GComplainReqFieldAccessorTable;

	static Descriptors.Descriptor CSyncReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CSyncReqFieldAccessorTable;

	static Descriptors.Descriptor CSyncRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CSyncRspFieldAccessorTable;

	static Descriptors.Descriptor CInviteCodeReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CInviteCodeReqFieldAccessorTable;

	static Descriptors.Descriptor CInviteCodeRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CInviteCodeRspFieldAccessorTable;

	static Descriptors.Descriptor CShareReqDescriptor;

	/**
	 * Public and request-only. It is declared between the invite-code pairs and the version-check
	 * pairs, following the order of the descriptor data.
	 */
	public static GeneratedMessage.FieldAccessorTable CShareReqFieldAccessorTable;

	static Descriptors.Descriptor CVerCheckReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CVerCheckReqFieldAccessorTable;

	static Descriptors.Descriptor CVerCheckRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CVerCheckRspFieldAccessorTable;

	static Descriptors.Descriptor CGetFileReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFileReqFieldAccessorTable;

	static Descriptors.Descriptor CGetFileRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFileRspFieldAccessorTable;

	static Descriptors.Descriptor CGetStickReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetStickReqFieldAccessorTable;

	static Descriptors.Descriptor CGetStickRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetStickRspFieldAccessorTable;

	/**
	 * The follow, follow-by-cid and two read-new-content requests, declared here and just below,
	 * are all request-only pairs. The next response in order belongs to the follow-list request.
	 */
	static Descriptors.Descriptor CFollowReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CFollowReqFieldAccessorTable;

	static Descriptors.Descriptor CFollowByCidReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CFollowByCidReqFieldAccessorTable;

	static Descriptors.Descriptor CReadNewContentByCidReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CReadNewContentByCidReqFieldAccessorTable;

	static Descriptors.Descriptor CReadNewContentReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CReadNewContentReqFieldAccessorTable;

	static Descriptors.Descriptor CGetFollowReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFollowReqFieldAccessorTable;

	static Descriptors.Descriptor CGetFollowRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetFollowRspFieldAccessorTable;

	static Descriptors.Descriptor CSetFollowPushStatusReqDescriptor;

	static GeneratedMessage.FieldAccessorTable CSetFollowPushStatusReqFieldAccessorTable;

	static Descriptors.Descriptor CSetFollowPushStatusRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CSetFollowPushStatusRspFieldAccessorTable;

	static Descriptors.Descriptor CGetSubjectReqDescriptor;

	/**
	 * Public table of the last request in the file. Because the pair order here mirrors message
	 * order in the data, a message appended to the descriptor data would take the index after the
	 * CGetSubjectRsp pair below.
	 */
	public static GeneratedMessage.FieldAccessorTable CGetSubjectReqFieldAccessorTable;

	static Descriptors.Descriptor CGetSubjectRspDescriptor;

	static GeneratedMessage.FieldAccessorTable CGetSubjectRspFieldAccessorTable;

	/**
	 * Returns the whole-file descriptor, from which per-message descriptors can also be looked up
	 * by name or index.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		// A call from another class first runs the static block, because invoking a static method
		// initializes the class. The returned value therefore reflects the finished build, or is
		// never reached if the build threw.
		return fileDescriptor;
	}

	static {
		// The chunks are one serialized file descriptor that the library concatenates and turns
		// back into bytes, one char per byte, so every char has to stay in the 0 to 255 range that
		// the octal escapes express. The data is split into several array elements because a
		// single string constant in a class file is limited to 65535 encoded bytes. The encoding
		// carries byte counts inside the data, so changing even one character by hand shifts those
		// counts and makes parsing fail at class load.
		String[] descriptorData = { "\n\017CBusiness.proto\022\025com.cy.smart.protoc" +
				"ol\032\013CData.proto\"o\n\bCInitReq\022\013\n\003ver\030\001 \002(" +

				"\t\0221\n\006mobile\030\002 \002(\0132!.com.cy.smart.protoco" +

				"l.MobileInfo\022\017\n\007channel\030\003 \001(\t\022\022\n\nclientU" +

				"UID\030\004 \001(\t\"\234\002\n\bCInitRsp\022\022\n\nencodeCode\030\002 \002" +

				"(\t\0224\n\006server\030\003 \003(\0132$.com.cy.smart.protoco" +

				"l.ServerAddress\022\021\n\tnewUserId\030\004 \001(\003\0222\n\007ver" +

				"sion\030\005 \001(\0132!.com.cy.smart.protocol.AppVer" +

				"sion\022\021\n\twhiteUser\030\006 \001(\t\0228\n\nfileServer\030\007 \003" +

				"(\0132$.com.cy.smart.protocol.ServerAddres", "s\0222\n\010category\030\b \003(\0132 .com.cy.smart.protoc" +

				"ol.CCategory\"\212\001\n\020CGetContentIDReq\022\016\n\006fro" +

				"mId\030\001 \002(\003\022\f\n\004flag\030\002 \002(\005\022\r\n\005count\030\003 \002(\005\022\r\n\005" +

				"maxId\030\004 \001(\003\022\024\n\014checkContent\030\005 \001(\005\022\020\n\010stic" +

				"kVer\030\006 \001(\003\022\022\n\ncategoryId\030\007 \001(\005\"\200\002\n\020CGetCo" +

				"ntentIdRsp\022\r\n\005count\030\001 \002(\005\0225\n\006idList\030\002 \001(" +

				"\0132%.com.cy.smart.protocol.CContentIdList" +

				"\022\027\n\017newContentCount\030\003 \001(\005\022:\n\013idCheckList" +

				"\030\004 \001(\0132%.com.cy.smart.protocol.CContentId" +

				"List\022>\n\fcontentCount\030\005 \001(\0132(.com.c", "y.smart.protocol.CContentCountList\022\021\n\th" +

				"aveStick\030\006 \001(\005\"\213\001\n\023CGetNewContentIdReq\022\022\n" +

				"\ncategoryId\030\001 \002(\005\022\024\n\014checkContent\030\002 \003(\003\022" +

				"\016\n\006isAuto\030\003 \002(\005\022\020\n\010stickVer\030\004 \001(\003\022\021\n\tneed" +

				"Count\030\005 \001(\005\022\025\n\rreturnContent\030\006 \001(\b\"\341\001\n\023CG" +

				"etNewContentIdRsp\022\r\n\005count\030\001 \002(\005\0225\n\nnewC" +

				"ontent\030\002 \003(\0132!.com.cy.smart.protocol.CCo" +

				"ntentId\0225\n\ncheckCount\030\003 \003(\0132!.com.cy.sma" +

				"rt.protocol.CContentId\022\021\n\thaveStick\030\004 \001(" +

				"\005\022:\n\fcontentCount\030\005 \003(\0132$.com.cy.smart", ".protocol.CContentCount\"N\n\022CCheckContent" +

				"IdReq\022\022\n\ncategoryId\030\001 \002(\005\022\021\n\tcontentId\030\002" +

				" \003(\003\022\021\n\tneedCount\030\003 \001(\005\"\204\001\n\022CCheckContent" +

				"IdRsp\0222\n\007content\030\001 \003(\0132!.com.cy.smart.pr" +

				"otocol.CContentId\022:\n\014contentCount\030\002 \003(\0132" +

				"$.com.cy.smart.protocol.CContentCount\"S" +

				"\n\023CCheckContentVerReq\022<\n\006idList\030\001 \003(\0132,." +

				"com.cy.smart.protocol.ContentWithCategor" +

				"yId\"W\n\023CCheckContentVerRsp\022@\n\007content\030\001 \003" +

				"(\0132/.com.cy.smart.protocol.CContentIdWi", "thCategoryId\"1\n\016CGetContentReq\022\013\n\003cid\030" +

				"\001 \003(\003\022\022\n\ncategoryId\030\002 \001(\005\"Y\n\016CGetContentR" +

				"sp\022\r\n\005count\030\001 \002(\005\0228\n\013contentList\030\002 \001(\0132#." +

				"com.cy.smart.protocol.CContentList\"6\n\023CG" +

				"etContentTitleReq\022\013\n\003cid\030\001 \003(\003\022\022\n\ncatego" +

				"ryId\030\002 \002(\005\"_\n\023CGetContentTitleRsp\022\f\n\004iRet" +

				"\030\001 \002(\005\022:\n\013contentList\030\002 \003(\0132%.com.cy.smar" +

				"t.protocol.CContentSimple\"4\n\021CGetContent" +

				"ComReq\022\013\n\003cid\030\001 \002(\003\022\022\n\ncategoryId\030\002 \002(\005\"\307", "\001\n\021CGetContentComRsp\022\f\n\004iRet\030\001 \002(\005\0229\n\010dat" +

				"aType\030\002 \002(\0162\'.com.cy.smart.protocol.Cate" +

				"goryPageType\0220\n\007content\030\003 \001(\0132\037.com.cy.s" +

				"mart.protocol.CContent\0227\n\ttextImage\030\004 \001(" +

				"\0132$.com.cy.smart.protocol.TextImageData\"" +

				"Q\n\021CGetContentNewReq\022<\n\006idList\030\001 \003(\0132,.c" +

				"om.cy.smart.protocol.ContentWithCategory" +

				"Id\"\215\001\n\021CGetContentNewRsp\022\r\n\005count\030\001 \002(\005\022" +

				"0\n\007content\030\002 \003(\0132\037.com.cy.smart.protocol" +

				".CContent\0227\n\ttextImage\030\003 \003(\0132$.com.cy.s", "mart.protocol.TextImageData\"\247\001\n\013CCommnet" +

				"Req\022\013\n\003cid\030\001 \002(\003\022\017\n\007comment\030\002 \002(\t\0221\n\004type\030" +

				"\003 \002(\0162#.com.cy.smart.protocol.CCommentTyp" +

				"e\022\013\n\003oid\030\004 \001(\003\022\021\n\toldUserId\030\005 \001(\003\022\023\n\013oldUs" +

				"erName\030\006 \001(\t\022\022\n\ncategoryId\030\007 \001(\005\"K\n\nCComen" +

				"tRsp\0220\n\007comment\030\001 \002(\0132\037.com.cy.smart.pro" +

				"tocol.CComment\022\013\n\003cid\030\002 \001(\003\"L\n\bCGoodReq\022\013" +

				"\n\003cid\030\001 \002(\003\022\f\n\004type\030\002 \002(\005\022\021\n\tcommentid\030\003 \001" +

				"(\003\022\022\n\ncategoryId\030\004 \001(\005\"=\n\fCFavoriteReq\022\013\n" +

				"\003cid\030\001 \002(\003\022\f\n\004type\030\002 \002(\005\022\022\n\ncategoryId\030\003 \001", "(\005\"Z\n\016CGetCommentReq\022\013\n\003cid\030\001 \002(\003\022\021\n\tfrom" +

				"Index\030\002 \002(\005\022\024\n\014minCommentId\030\003 \001(\003\022\022\n\ncate" +

				"goryId\030\004 \001(\005\"\236\001\n\016CGetCommentRsp\022\r\n\005count\030\001" +

				" \002(\005\0220\n\007comment\030\002 \003(\0132\037.com.cy.smart.prot" +

				"ocol.CComment\022\r\n\005total\030\003 \002(\005\022\022\n\nshareCou" +

				"nt\030\004 \001(\005\022\025\n\rfavoriteCount\030\005 \001(\005\022\021\n\tgoodCo" +

				"unt\030\006 \001(\005\"J\n\024CGetContentDetailReq\022\013\n\003cid\030" +

				"\001 \002(\003\022\021\n\tneedCount\030\002 \001(\005\022\022\n\ncategoryId\030\003 \001" +

				"(\005\"\255\002\n\024CGetContentDetailRsp\022*\n\005terms\030\001 \003(" +

				"\0132\033.com.cy.smart.protocol.Term\0225\n\nrelate", "Data\030\002 \003(\0132!.com.cy.smart.protocol.Relate" +

				"Data\0220\n\007comment\030\003 \003(\0132\037.com.cy.smart.pro" +

				"tocol.CComment\022\r\n\005total\030\004 \002(\005\022\022\n\nshareCou" +

				"nt\030\005 \001(\005\022\025\n\rfavoriteCount\030\006 \001(\005\022\021\n\tgoodCo" +

				"unt\030\007 \001(\005\0223\n\teventList\030\010 \003(\0132 .com.cy.sm" +

				"art.protocol.EventData\"8\n\024CGetTextImageD" +

				"ataReq\022\f\n\004cids\030\001 \003(\003\022\022\n\ncategoryId\030\002 \002(\005" +

				"\"X\n\024CGetTextImageDataRsp\022\f\n\004iRet\030\001 \002(\005\0222" +

				"\n\004data\030\002 \003(\0132$.com.cy.smart.protocol.Tex" +

				"tImageData\".\n\013CGetGoodReq\022\013\n\003cid\030\001 \002(\003\022\022\n", "\ncategoryId\030\002 \001(\005\"Z\n\013CGetGoodRsp\022\r\n\005coun" +

				"t\030\001 \002(\005\022<\n\buserList\030\002 \001(\0132*.com.cy.smart" +

				".protocol.CUserSimpleInfoList\"$\n\017CGetFa" +

				"voriteReq\022\021\n\tfromIndex\030\001 \002(\005\"/\n\nCSearchR" +

				"eq\022\017\n\007keyWord\030\001 \002(\t\022\020\n\bcategory\030\002 \002(\005" +

				"\"<\n\024CGetNotifyMessageReq\022" +

				"\025\n\rfromMessageId\030\001 \002(\003\022\r\n\005count\030\002 \002(\005\"o\n" +

				"\024CGetNotifyMessageRsp\022\r\n\005count\030\001 \002(\005\022\022\n\n" +

				"totalCount\030\002 \002(\005\0224\n\007msgList\030\003 \001(\0132#.com." +

				"cy.smart.protocol.CMessageList\"\233\001\n\tCLogi", "nReq\022.\n\004type\030\001 \002(\0162 .com.cy.smart.protoco" +

				"l.CUserType\022\r\n\005token\030\002 \002(\t\022\016\n\006openid\030\003 \001" +

				"(\t\022\017\n\007openkey\030\004 \001(\t\022\f\n\004name\030\005 \001(\t\022\f\n\004icon" +

				"\030\006 \001(\t\022\022\n\nisTmpLogin" +

				"\030\007 \001(\005\"\201\001\n\tCLoginRsp\022\021\n\tsessionId\030\001 \002(\t\022\013" +

				"\n\003uid\030\002 \001(\003\022\024\n\014messageCount\030\003 \001(\005\022\022\n\nisTm" +

				"pLogin\030\004 \001(\005\022\025\n\rfeedbackCount\030\005 \001(\005\022\023\n\013f" +

				"ollowCount\030\006 \001(\005\"\037\n\nCLogoutReq\022\021\n\tsession" +

				"Id\030\001 \002(\t\"p\n\020CFeedBackSendReq\022\013\n\003txt\030\001 \002(" +

				"\t\0221\n\006mobile\030\002 \001(\0132!.com.cy.smart.protocol", ".MobileInfo\022\013\n\003ver\030\003 \001(\t\022\017\n\007channel\030\004 \001(" +

				"\t\"\037\n\017CGetFeedBackReq\022\f\n\004from\030\001 \002(\005\"R\n\017CGe" +

				"tFeedBackRsp\022\f\n\004flag\030\001 \002(\005\0221\n\bfeedBack\030\002" +

				" \003(\0132\037.com.cy.smart.protocol.FeedBack\"7\n" +

				"\024CGetRelateContentReq\022\013\n\003cid\030\001 \002(\003\022\022\n\nca" +

				"tegoryId\030\002 \001(\005\"a\n\024CGetRelateContentRsp\022\r\n" +

				"\005count\030\001 \002(\005\022:\n\007content\030\002 \001(\0132).com.cy.sm" +

				"art.protocol.CContentSimpleList\"\177\n\014GCom" +

				"plainReq\022\013\n\003cid\030\001 \002(\003\022\021\n\tcommentid\030\002 \002(\003\022", "\013\n\003uid\030\003 \002(\003\0220\n\004type\030\004 \002(\0162\".com.cy.smart" +

				".protocol.CReportType\022\020\n\bcategory\030\005 \001(\005\"" +

				" \n\bCSyncReq\022\024\n\014categoryList\030\001 \003(\005\"\241\001\n\bCSy" +

				"ncRsp\022\024\n\014messageCount\030\001 \001(\005\022\025\n\rfeedbackC" +

				"ount\030\002 \001(\005\022\024\n\014max" +

				"ContentId\030\003 \001(\003\022=\n\007content\030\004 \003(\0132,.com.cy" +

				".smart.protocol.ContentWithCategoryId\022\023\n" +

				"\013followCount\030\005 \001(\005\"6\n\016CInviteCodeReq\022\022\n\n" +

				"inviteCode\030\001 \002(\t\022\020\n\bimeiOrId\030\002 \002(\t\" \n\016CI" +

				"nviteCodeRsp\022\016\n\006result\030\001 \002(\005\"=\n\tCShareReq", "\022\013\n\003cid\030\001 \002(\003\022\017\n\007shareTo\030\002 \002(\005\022\022\n\ncatego" +

				"ryId\030\003 \001(\005\"N\n\fCVerCheckReq\022\013\n\003ver\030\001 \002(\t\0221" +

				"\n\006mobile\030\002 \002(\0132!.com.cy.smart.protocol.M" +

				"obileInfo\"N\n\fCVerCheckRsp\022\016\n\006newVer\030\001 \002(\005" +

				"\022.\n\003ver\030\002 \001(\0132!.com.cy.smart.protocol.App" +

				"Version\"\271\001\n\013CGetFileReq\022.\n\004type\030\001 \002(\0162 .c" +

				"om.cy.smart.protocol.CFileType\0222\n\007imgDat" +

				"a\030\002 \001(\0132!.com.cy.smart.protocol.CImageDa" +

				"ta\022\020\n\010fileName\030\003 \001(\t\022\020\n\010fileMode\030\004 \001(\005\022\021\n" +

				"\tfromIndex\030\005 \001(\005\022\017\n\007toIndex\030\006 \001(\005\"\220\001\n\013CGe", "tFileRsp\022.\n\004type\030\001 \002(\0162 .com.cy.smart.pro" +

				"tocol.CFileType\022\f\n\004size\030\002 \002(\003\022\f\n\004data\030\003 \001" +

				"(\014\022\021\n\tfromIndex\030\004 \001(\005\022\017\n\007toIndex\030\005 \001(\005\022\021\n" +

				"\tblockSize\030\006 \001(\005\"2\n\014CGetStickReq\022\016\n\006dataI" +

				"d\030\001 \003(\005\022\022\n\ncategoryId\030\002 \001(\005\"t\n\014CGetStickR" +

				"sp\022\013\n\003ver\030\001 \002(\003\022.\n\004data\030\002 \003(\0132 .com.cy.sm" +

				"art.protocol.StickData\022\022\n\nimageWidth\030\003 \001" +

				"(\005\022\023\n\013imageHeight\030\004 \001(\005\"g\n\nCFollowReq\022:\n\004" +

				"eids\030\001 \003(\0132,.com.cy.smart.protocol.EventI" +

				"dWithCategoryId\022\f\n\004type\030\002 \002(\005\022\017\n\007xgToken", "\030\003 \001(\t\"k\n\017CFollowByCidReq\0229\n\003ids\030\001 \003(\0132," +

				".com.cy.smart.protocol.ContentWithCatego" +

				"ryId\022\f\n\004type\030\002 \002(\005\022\017\n\007xgToken\030\003 \001(\t\"T\n\027C" +

				"ReadNewContentByCidReq\0229\n\003ids\030\001 \003(\0132,.co" +

				"m.cy.smart.protocol.ContentWithCategoryI" +

				"d\"P\n\022CReadNewContentReq\022:\n\004eids\030\001 \003(\0132,." +

				"com.cy.smart.protocol.EventIdWithCategory" +

				"Id\"\037\n\rCGetFollowReq\022\016\n\006isMore\030\001 \002(\005\"N\n\rCGetFol" +

				"lowRsp\022\f\n\004iRet\030\001 \002(\005\022/\n\004data\030\002 \003(\0132!.com.", "cy.smart.protocol.FollowData\")\n\027CSetFoll" +

				"owPushStatusReq\022\016\n\006status\030\001 \002(\005\"\'\n\027CSetFo" +

				"llowPushStatusRsp\022\f\n\004iRet\030\001 \002(\005\"1\n\016CGetSu" +

				"bjectReq\022\013\n\003sid\030\001 \002(\003\022\022\n\ncategoryId\030\002 \002(" +

				"\005\"E\n\016CGetSubjectRsp\0223\n\007subject\030\001 \002(\0132\".co" +

				"m.cy.smart.protocol.SubjectData" };

		// Once building succeeds, the library calls this assigner's assignDescriptors with the
		// resulting FileDescriptor. Nothing else in this block writes the static fields above.
		DescriptorAssigner assigner = new DescriptorAssigner();
		// The dependency array must supply the descriptor of each file the serialized data
		// imports, here exactly one. Evaluating CDataProto.getDescriptor() initializes that class
		// first, so its message and enum types exist before references to them are resolved. If a
		// referenced type is missing or does not match, the library throws an
		// IllegalArgumentException. Because this runs in a static initializer, the first user of
		// Protos then gets ExceptionInInitializerError, and later users get NoClassDefFoundError.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] { com.a.a.proto.CDataProto.getDescriptor(), }, assigner);
	}

}
