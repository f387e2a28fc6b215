package com.a.a.proto;

/**
 * Fills the static descriptor and accessor-table fields of BusinessProto once the file descriptor
 * is built. Every other use of those fields depends on this having run.
 */
final class DescriptorAssigner 
implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
 @Override
 public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
   // Must run before any getDescriptor() call below, since those calls read this field back.
   BusinessProto.fileDescriptor = root;
   // Index 0 is the first message declared in the file. Each later block advances the index by
   // exactly one, from 0 up to 63.
   BusinessProto.CGetContentTitleRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(0);
   // The names are field names in camel case, in declaration order. The reflection accessors
   // resolve get/set/has methods from them, so each array must list exactly the fields of the
   // descriptor it is paired with.
   BusinessProto.CGetFeedBackRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentTitleRspDescriptor,
       new String[] { "Ver", "Mobile", "Channel", "ClientUUID", });
   BusinessProto.CGetStickReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(1);
   BusinessProto.CGetStickReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetStickReqDescriptor,
       new String[] { "EncodeCode", "Server", "NewUserId", "Version", "WhiteUser", "FileServer", "Category", });
   BusinessProto.CGetStickRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(2);
   BusinessProto.CGetStickRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetStickRspDescriptor,
       new String[] { "FromId", "Flag", "Count", "MaxId", "CheckContent", "StickVer", "CategoryId", });
   BusinessProto.CFollowReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(3);
   BusinessProto.CFollowReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CFollowReqDescriptor,
       new String[] { "Count", "IdList", "NewContentCount", "IdCheckList", "ContentCount", "HaveStick", });
   BusinessProto.CFollowByCidReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(4);
   BusinessProto.CFollowByCidReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CFollowByCidReqDescriptor,
       new String[] { "CategoryId", "CheckContent", "IsAuto", "StickVer", "NeedCount", "ReturnContent", });
   BusinessProto.CReadNewContentByCidReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(5);
   BusinessProto.CReadNewContentByCidReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CReadNewContentByCidReqDescriptor,
       new String[] { "Count", "NewContent", "CheckCount", "HaveStick", "ContentCount", });
   BusinessProto.CReadNewContentReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(6);
   BusinessProto.CReadNewContentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CReadNewContentReqDescriptor,
       new String[] { "CategoryId", "ContentId", "NeedCount", });
   BusinessProto.CGetFollowReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(7);
   BusinessProto.CGetFollowReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFollowReqDescriptor,
       new String[] { "Content", "ContentCount", });
   BusinessProto.CGetFollowRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(8);
   BusinessProto.CGetFollowRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFollowRspDescriptor,
       new String[] { "IdList", });
   BusinessProto.CSetFollowPushStatusReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(9);
   BusinessProto.CSetFollowPushStatusReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CSetFollowPushStatusReqDescriptor,
       new String[] { "Content", });
   BusinessProto.CSetFollowPushStatusRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(10);
   BusinessProto.CSetFollowPushStatusRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CSetFollowPushStatusRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   BusinessProto.CGetSubjectReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(11);
   BusinessProto.CGetSubjectReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetSubjectReqDescriptor,
       new String[] { "Count", "ContentList", });
   BusinessProto.CGetSubjectRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(12);
   BusinessProto.CGetSubjectRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetSubjectRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   BusinessProto.CInitReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(13);
   BusinessProto.CInitReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CInitReqDescriptor,
       new String[] { "IRet", "ContentList", });
   BusinessProto.CInitRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(14);
   BusinessProto.CInitRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CInitRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   // ContentResponse builds its reflection accessors from this table. The names IRet, DataType,
   // Content and TextImage must stay aligned with that class's fields 1 to 4.
   BusinessProto.CGetContentIDReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(15);
   BusinessProto.CGetContentIDReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentIDReqDescriptor,
       new String[] { "IRet", "DataType", "Content", "TextImage", });
   BusinessProto.CGetContentIdRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(16);
   BusinessProto.CGetContentIdRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentIdRspDescriptor,
       new String[] { "IdList", });
   BusinessProto.CGetNewContentIdReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(17);
   BusinessProto.CGetNewContentIdReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetNewContentIdReqDescriptor,
       new String[] { "Count", "Content", "TextImage", });
   BusinessProto.CGetNewContentIdRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(18);
   BusinessProto.CGetNewContentIdRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetNewContentIdRspDescriptor,
       new String[] { "Cid", "Comment", "Type", "Oid", "OldUserId", "OldUserName", "CategoryId", });
   BusinessProto.CCheckContentIdReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(19);
   BusinessProto.CCheckContentIdReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CCheckContentIdReqDescriptor,
       new String[] { "Comment", "Cid", });
   BusinessProto.CCheckContentIdRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(20);
   BusinessProto.CCheckContentIdRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CCheckContentIdRspDescriptor,
       new String[] { "Cid", "Type", "Commentid", "CategoryId", });
   BusinessProto.CCheckContentVerReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(21);
   BusinessProto.CCheckContentVerReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CCheckContentVerReqDescriptor,
       new String[] { "Cid", "Type", "CategoryId", });
   BusinessProto.CCheckContentVerRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(22);
   BusinessProto.CCheckContentVerRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CCheckContentVerRspDescriptor,
       new String[] { "Cid", "FromIndex", "MinCommentId", "CategoryId", });
   BusinessProto.CGetContentReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(23);
   BusinessProto.CGetContentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentReqDescriptor,
       new String[] { "Count", "Comment", "Total", "ShareCount", "FavoriteCount", "GoodCount", });
   BusinessProto.CGetContentRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(24);
   BusinessProto.CGetContentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentRspDescriptor,
       new String[] { "Cid", "NeedCount", "CategoryId", });
   BusinessProto.CGetContentTitleReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(25);
   BusinessProto.CGetContentTitleReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentTitleReqDescriptor,
       new String[] { "Terms", "RelateData", "Comment", "Total", "ShareCount", "FavoriteCount", "GoodCount", "EventList", });
   // From here on, each table is built from the descriptor assigned in the same block. It is not
   // built from the descriptor whose name matches the table field, so each table pairs with the
   // get(n) just above it.
   BusinessProto.CGetTextImageDataRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(26);
   BusinessProto.CGetTextImageDataReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetTextImageDataRspDescriptor,
       new String[] { "Cids", "CategoryId", });
   BusinessProto.CGetGoodReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(27);
   BusinessProto.CGetTextImageDataRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetGoodReqDescriptor,
       new String[] { "IRet", "Data", });
   BusinessProto.CGetGoodRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(28);
   BusinessProto.CGetGoodReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetGoodRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   BusinessProto.CGetFavoriteReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(29);
   BusinessProto.CGetGoodRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFavoriteReqDescriptor,
       new String[] { "Count", "UserList", });
   BusinessProto.CSearchReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(30);
   BusinessProto.CGetFavoriteReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CSearchReqDescriptor,
       new String[] { "FromIndex", });
   BusinessProto.CGetNotifyMessageReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(31);
   BusinessProto.CSearchReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetNotifyMessageReqDescriptor,
       new String[] { "KeyWord", "Category", });
   BusinessProto.CGetNotifyMessageRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(32);
   BusinessProto.CGetNotifyMessageReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetNotifyMessageRspDescriptor,
       new String[] { "FromMessageId", "Count", });
   BusinessProto.CLoginReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(33);
   BusinessProto.CGetNotifyMessageRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CLoginReqDescriptor,
       new String[] { "Count", "TotalCount", "MsgList", });
   BusinessProto.CLoginRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(34);
   BusinessProto.CLoginReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CLoginRspDescriptor,
       new String[] { "Type", "Token", "Openid", "Openkey", "Name", "Icon", "IsTmpLogin", });
   BusinessProto.CLogoutReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(35);
   BusinessProto.CLoginRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CLogoutReqDescriptor,
       new String[] { "SessionId", "Uid", "MessageCount", "IsTmpLogin", "FeedbackCount", "FollowCount", });
   BusinessProto.CFeedBackSendReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(36);
   BusinessProto.CLogoutReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CFeedBackSendReqDescriptor,
       new String[] { "SessionId", });
   BusinessProto.CGetFeedBackReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(37);
   BusinessProto.CFeedBackSendReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFeedBackReqDescriptor,
       new String[] { "Txt", "Mobile", "Ver", "Channel", });
   BusinessProto.CGetFeedBackRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(38);
   BusinessProto.CGetFeedBackReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFeedBackRspDescriptor,
       new String[] { "From", });
   BusinessProto.CGetContentComReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(39);
   BusinessProto.CGetContentTitleRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentComReqDescriptor,
       new String[] { "Flag", "FeedBack", });
   BusinessProto.CGetContentComRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(40);
   BusinessProto.CGetContentComReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentComRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   BusinessProto.CGetContentNewReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(41);
   BusinessProto.CGetContentComRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentNewReqDescriptor,
       new String[] { "Count", "Content", });
   BusinessProto.CGetContentNewRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(42);
   BusinessProto.CGetContentNewReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentNewRspDescriptor,
       new String[] { "Cid", "Commentid", "Uid", "Type", "Category", });
   BusinessProto.CCommentReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(43);
   BusinessProto.CGetContentNewRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CCommentReqDescriptor,
       new String[] { "CategoryList", });
   BusinessProto.CComentRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(44);
   BusinessProto.CCommentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CComentRspDescriptor,
       new String[] { "MessageCount", "FeedbackCount", "MaxContentId", "Content", "FollowCount", });
   BusinessProto.CGoodReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(45);
   BusinessProto.CComentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGoodReqDescriptor,
       new String[] { "InviteCode", "ImeiOrId", });
   BusinessProto.CFavoriteReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(46);
   BusinessProto.CGoodReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CFavoriteReqDescriptor,
       new String[] { "Result", });
   BusinessProto.CGetCommentReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(47);
   BusinessProto.CFavoriteReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetCommentReqDescriptor,
       new String[] { "Cid", "ShareTo", "CategoryId", });
   BusinessProto.CGetCommentRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(48);
   BusinessProto.CGetCommentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetCommentRspDescriptor,
       new String[] { "Ver", "Mobile", });
   BusinessProto.CGetContentDetailReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(49);
   BusinessProto.CGetCommentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentDetailReqDescriptor,
       new String[] { "NewVer", "Ver", });
   BusinessProto.CGetContentDetailRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(50);
   BusinessProto.CGetContentDetailReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetContentDetailRspDescriptor,
       new String[] { "Type", "ImgData", "FileName", "FileMode", "FromIndex", "ToIndex", });
   BusinessProto.CGetTextImageDataReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(51);
   BusinessProto.CGetContentDetailRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetTextImageDataReqDescriptor,
       new String[] { "Type", "Size", "Data", "FromIndex", "ToIndex", "BlockSize", });
   BusinessProto.CGetRelateContentReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(52);
   BusinessProto.CGetRelateContentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetRelateContentReqDescriptor,
       new String[] { "DataId", "CategoryId", });
   BusinessProto.CGetRelateContentRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(53);
   BusinessProto.CGetRelateContentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetRelateContentRspDescriptor,
       new String[] { "Ver", "Data", "ImageWidth", "ImageHeight", });
   BusinessProto.GComplainReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(54);
   BusinessProto.GComplainReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.GComplainReqDescriptor,
       new String[] { "Eids", "Type", "XgToken", });
   BusinessProto.CSyncReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(55);
   BusinessProto.CSyncReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CSyncReqDescriptor,
       new String[] { "Ids", "Type", "XgToken", });
   BusinessProto.CSyncRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(56);
   BusinessProto.CSyncRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CSyncRspDescriptor,
       new String[] { "Ids", });
   BusinessProto.CInviteCodeReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(57);
   BusinessProto.CInviteCodeReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CInviteCodeReqDescriptor,
       new String[] { "Eids", });
   BusinessProto.CInviteCodeRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(58);
   BusinessProto.CInviteCodeRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CInviteCodeRspDescriptor,
       new String[] { "IsMore", });
   BusinessProto.CShareReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(59);
   BusinessProto.CShareReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CShareReqDescriptor,
       new String[] { "IRet", "Data", });
   BusinessProto.CVerCheckReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(60);
   BusinessProto.CVerCheckReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CVerCheckReqDescriptor,
       new String[] { "Status", });
   BusinessProto.CVerCheckRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(61);
   BusinessProto.CVerCheckRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CVerCheckRspDescriptor,
       new String[] { "IRet", });
   BusinessProto.CGetFileReqDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(62);
   BusinessProto.CGetFileReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFileReqDescriptor,
       new String[] { "Sid", "CategoryId", });
   // Index 63 is the last message type read here. The file descriptor must declare at least 64
   // message types, or get(63) throws.
   BusinessProto.CGetFileRspDescriptor = BusinessProto.getDescriptor().getMessageTypes().get(63);
   BusinessProto.CGetFileRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       BusinessProto.CGetFileRspDescriptor,
       new String[] { "Subject", });
   // Returning null means no extension registry is supplied, so this file declares no extensions
   // that need re-parsing.
   return null;
 }
}
