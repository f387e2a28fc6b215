/*
 * Publishes the descriptors and field-accessor tables of one protobuf file into static fields of
 * Protos. The protobuf runtime hands the built root descriptor to assignDescriptors. That method
 * stores it, then walks the top-level message types by position, 0 through 63, in one fixed
 * sequence. Each step looks up a descriptor with Protos.getDescriptor().getMessageTypes().get(n)
 * and stores it. It then wraps that descriptor and a camel-case name list in a FieldAccessorTable
 * held in a second static field. The positions and name lists are tied to the declaration order of
 * the messages and their fields, so inserting, removing or reordering a message shifts every later
 * block.
 */
package com.app.client.proto;

/**
 * Fills the static descriptor and accessor-table fields of Protos once the file descriptor
 * is built. Every other use of those fields depends on this having run.
 */
final class DescriptorAssigner 
implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
 /**
  * The protobuf runtime calls this with the fully built file descriptor. It runs 64
  * lookup-and-wrap steps from top to bottom and then returns. A failing step throws an unchecked
  * exception and stops the method there. For example, get(n) throws IndexOutOfBoundsException when
  * the file has n or fewer top-level messages. Fields assigned before that point keep their new
  * values, and the rest are left as they were.
  */
 @Override
 public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
   // Must run before any getDescriptor() call below, since those calls read this field back.
   Protos.fileDescriptor = root;
   // Index 0 is the first message declared in the file. Each later block advances the index by
   // exactly one, from 0 up to 63.
   Protos.CGetContentTitleRspDescriptor = Protos.getDescriptor().getMessageTypes().get(0);
   // The names are field names in camel case, in declaration order. The reflection accessors
   // resolve get/set/has methods from them, so each array must list exactly the fields of the
   // descriptor it is paired with.
   Protos.CGetFeedBackRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentTitleRspDescriptor,
       new String[] { "Ver", "Mobile", "Channel", "ClientUUID", });
   // Position 1 is the second top-level message. Its seven names pair in order with its fields, so
   // EncodeCode stands for its first field and Category for its seventh. The runtime later builds
   // method names such as getEncodeCode from these entries.
   Protos.CGetStickReqDescriptor = Protos.getDescriptor().getMessageTypes().get(1);
   // The two-argument FieldAccessorTable constructor only records the descriptor and the names.
   // The reflective lookup of generated methods waits until ensureFieldAccessorsInitialized is
   // called with the message and builder classes, so a misspelt name passes here and only fails at
   // that later call.
   Protos.CGetStickReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetStickReqDescriptor,
       new String[] { "EncodeCode", "Server", "NewUserId", "Version", "WhiteUser", "FileServer", "Category", });
   // Every block repeats the full getDescriptor().getMessageTypes() chain instead of keeping the
   // list in a local variable. No block depends on a variable set by another, and only the numeric
   // position ties each block to the file's message order.
   Protos.CGetStickRspDescriptor = Protos.getDescriptor().getMessageTypes().get(2);
   Protos.CGetStickRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetStickRspDescriptor,
       new String[] { "FromId", "Flag", "Count", "MaxId", "CheckContent", "StickVer", "CategoryId", });
   // If the field behind IdList or IdCheckList is repeated, the runtime looks for methods such as
   // getIdListList and getIdListCount. It appends its own suffixes to the camel-case name given
   // here, so the entry must not already carry them.
   Protos.CFollowReqDescriptor = Protos.getDescriptor().getMessageTypes().get(3);
   Protos.CFollowReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CFollowReqDescriptor,
       new String[] { "Count", "IdList", "NewContentCount", "IdCheckList", "ContentCount", "HaveStick", });
   // The names are matched to the descriptor's fields by index, not by name. A field added to this
   // message needs its name inserted at the same index here, or every later entry lines up with
   // the wrong field.
   Protos.CFollowByCidReqDescriptor = Protos.getDescriptor().getMessageTypes().get(4);
   Protos.CFollowByCidReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CFollowByCidReqDescriptor,
       new String[] { "CategoryId", "CheckContent", "IsAuto", "StickVer", "NeedCount", "ReturnContent", });
   Protos.CReadNewContentByCidReqDescriptor = Protos.getDescriptor().getMessageTypes().get(5);
   Protos.CReadNewContentByCidReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CReadNewContentByCidReqDescriptor,
       new String[] { "Count", "NewContent", "CheckCount", "HaveStick", "ContentCount", });
   Protos.CReadNewContentReqDescriptor = Protos.getDescriptor().getMessageTypes().get(6);
   Protos.CReadNewContentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CReadNewContentReqDescriptor,
       new String[] { "CategoryId", "ContentId", "NeedCount", });
   Protos.CGetFollowReqDescriptor = Protos.getDescriptor().getMessageTypes().get(7);
   Protos.CGetFollowReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFollowReqDescriptor,
       new String[] { "Content", "ContentCount", });
   // Position 8 has a single name, IdList. The trailing comma after it is allowed in a Java array
   // initializer and adds no element, so the array has length one.
   Protos.CGetFollowRspDescriptor = Protos.getDescriptor().getMessageTypes().get(8);
   Protos.CGetFollowRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFollowRspDescriptor,
       new String[] { "IdList", });
   Protos.CSetFollowPushStatusReqDescriptor = Protos.getDescriptor().getMessageTypes().get(9);
   Protos.CSetFollowPushStatusReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CSetFollowPushStatusReqDescriptor,
       new String[] { "Content", });
   Protos.CSetFollowPushStatusRspDescriptor = Protos.getDescriptor().getMessageTypes().get(10);
   // Positions 10, 12 and 14 each list Cid and CategoryId, yet each gets its own table. A table is
   // bound to the one descriptor passed to it, and its accessors are resolved against that
   // message's fields and classes.
   Protos.CSetFollowPushStatusRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CSetFollowPushStatusRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   Protos.CGetSubjectReqDescriptor = Protos.getDescriptor().getMessageTypes().get(11);
   Protos.CGetSubjectReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetSubjectReqDescriptor,
       new String[] { "Count", "ContentList", });
   Protos.CGetSubjectRspDescriptor = Protos.getDescriptor().getMessageTypes().get(12);
   Protos.CGetSubjectRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetSubjectRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   Protos.CInitReqDescriptor = Protos.getDescriptor().getMessageTypes().get(13);
   Protos.CInitReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CInitReqDescriptor,
       new String[] { "IRet", "ContentList", });
   Protos.CInitRspDescriptor = Protos.getDescriptor().getMessageTypes().get(14);
   Protos.CInitRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CInitRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   // ContentResponse builds its reflection accessors from this table. The names IRet, DataType,
   // Content and TextImage must stay aligned with that class's fields 1 to 4.
   Protos.CGetContentIDReqDescriptor = Protos.getDescriptor().getMessageTypes().get(15);
   Protos.CGetContentIDReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentIDReqDescriptor,
       new String[] { "IRet", "DataType", "Content", "TextImage", });
   // CGetContentIdRspDescriptor, with a lowercase d, and CGetContentIDReqDescriptor just above are
   // separate static fields of Protos. Java names are case-sensitive, so references elsewhere must
   // match each spelling exactly.
   Protos.CGetContentIdRspDescriptor = Protos.getDescriptor().getMessageTypes().get(16);
   Protos.CGetContentIdRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentIdRspDescriptor,
       new String[] { "IdList", });
   Protos.CGetNewContentIdReqDescriptor = Protos.getDescriptor().getMessageTypes().get(17);
   Protos.CGetNewContentIdReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetNewContentIdReqDescriptor,
       new String[] { "Count", "Content", "TextImage", });
   // Position 18 has seven names, from Cid to CategoryId. The runtime uses each entry's casing as
   // given when it forms accessor names, so Oid maps to getOid and OldUserName to getOldUserName
   // on the generated message class.
   Protos.CGetNewContentIdRspDescriptor = Protos.getDescriptor().getMessageTypes().get(18);
   Protos.CGetNewContentIdRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetNewContentIdRspDescriptor,
       new String[] { "Cid", "Comment", "Type", "Oid", "OldUserId", "OldUserName", "CategoryId", });
   Protos.CCheckContentIdReqDescriptor = Protos.getDescriptor().getMessageTypes().get(19);
   Protos.CCheckContentIdReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CCheckContentIdReqDescriptor,
       new String[] { "Comment", "Cid", });
   Protos.CCheckContentIdRspDescriptor = Protos.getDescriptor().getMessageTypes().get(20);
   // Commentid is spelled with a lowercase i here and again at position 42. Method lookup is
   // case-sensitive, so the generated accessors for these fields must be named with Commentid
   // rather than CommentId.
   Protos.CCheckContentIdRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CCheckContentIdRspDescriptor,
       new String[] { "Cid", "Type", "Commentid", "CategoryId", });
   Protos.CCheckContentVerReqDescriptor = Protos.getDescriptor().getMessageTypes().get(21);
   Protos.CCheckContentVerReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CCheckContentVerReqDescriptor,
       new String[] { "Cid", "Type", "CategoryId", });
   Protos.CCheckContentVerRspDescriptor = Protos.getDescriptor().getMessageTypes().get(22);
   Protos.CCheckContentVerRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CCheckContentVerRspDescriptor,
       new String[] { "Cid", "FromIndex", "MinCommentId", "CategoryId", });
   // Position 23 lists six names, from Count to GoodCount. Changing a field type between singular
   // and repeated changes which methods the runtime expects for that name, even though the entry
   // here stays the same.
   Protos.CGetContentReqDescriptor = Protos.getDescriptor().getMessageTypes().get(23);
   Protos.CGetContentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentReqDescriptor,
       new String[] { "Count", "Comment", "Total", "ShareCount", "FavoriteCount", "GoodCount", });
   Protos.CGetContentRspDescriptor = Protos.getDescriptor().getMessageTypes().get(24);
   Protos.CGetContentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentRspDescriptor,
       new String[] { "Cid", "NeedCount", "CategoryId", });
   // Position 25 carries eight names, the most of any block. Terms through EventList must follow
   // that message's field order one for one.
   Protos.CGetContentTitleReqDescriptor = Protos.getDescriptor().getMessageTypes().get(25);
   Protos.CGetContentTitleReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentTitleReqDescriptor,
       new String[] { "Terms", "RelateData", "Comment", "Total", "ShareCount", "FavoriteCount", "GoodCount", "EventList", });
   // From here on, each table is built from the descriptor assigned in the same block. It is not
   // built from the descriptor whose name matches the table field, so each table pairs with the
   // get(n) just above it.
   Protos.CGetTextImageDataRspDescriptor = Protos.getDescriptor().getMessageTypes().get(26);
   // CGetTextImageDataReqFieldAccessorTable is built from position 26, which is stored in
   // CGetTextImageDataRspDescriptor. The descriptor stored in CGetTextImageDataReqDescriptor is
   // read later, at position 51, and wrapped by CGetContentDetailRspFieldAccessorTable.
   Protos.CGetTextImageDataReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetTextImageDataRspDescriptor,
       new String[] { "Cids", "CategoryId", });
   Protos.CGetGoodReqDescriptor = Protos.getDescriptor().getMessageTypes().get(27);
   // For most table fields between positions 27 and 51, the descriptor used is the one just after
   // the descriptor field with the same name. For example, CGetGoodReqDescriptor is position 27,
   // while CGetGoodReqFieldAccessorTable, two lines below, wraps position 28.
   Protos.CGetTextImageDataRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetGoodReqDescriptor,
       new String[] { "IRet", "Data", });
   Protos.CGetGoodRspDescriptor = Protos.getDescriptor().getMessageTypes().get(28);
   Protos.CGetGoodReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetGoodRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   Protos.CGetFavoriteReqDescriptor = Protos.getDescriptor().getMessageTypes().get(29);
   Protos.CGetGoodRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFavoriteReqDescriptor,
       new String[] { "Count", "UserList", });
   Protos.CSearchReqDescriptor = Protos.getDescriptor().getMessageTypes().get(30);
   Protos.CGetFavoriteReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CSearchReqDescriptor,
       new String[] { "FromIndex", });
   Protos.CGetNotifyMessageReqDescriptor = Protos.getDescriptor().getMessageTypes().get(31);
   Protos.CSearchReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetNotifyMessageReqDescriptor,
       new String[] { "KeyWord", "Category", });
   Protos.CGetNotifyMessageRspDescriptor = Protos.getDescriptor().getMessageTypes().get(32);
   Protos.CGetNotifyMessageReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetNotifyMessageRspDescriptor,
       new String[] { "FromMessageId", "Count", });
   Protos.CLoginReqDescriptor = Protos.getDescriptor().getMessageTypes().get(33);
   // The names Count, TotalCount and MsgList are resolved against position 33, held in
   // CLoginReqDescriptor, even though the table holding them is
   // CGetNotifyMessageRspFieldAccessorTable.
   Protos.CGetNotifyMessageRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CLoginReqDescriptor,
       new String[] { "Count", "TotalCount", "MsgList", });
   Protos.CLoginRspDescriptor = Protos.getDescriptor().getMessageTypes().get(34);
   // Type through IsTmpLogin belong to the message at position 34, held in CLoginRspDescriptor. A
   // change to those fields is edited in this block, under CLoginReqFieldAccessorTable.
   Protos.CLoginReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CLoginRspDescriptor,
       new String[] { "Type", "Token", "Openid", "Openkey", "Name", "Icon", "IsTmpLogin", });
   Protos.CLogoutReqDescriptor = Protos.getDescriptor().getMessageTypes().get(35);
   Protos.CLoginRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CLogoutReqDescriptor,
       new String[] { "SessionId", "Uid", "MessageCount", "IsTmpLogin", "FeedbackCount", "FollowCount", });
   Protos.CFeedBackSendReqDescriptor = Protos.getDescriptor().getMessageTypes().get(36);
   Protos.CLogoutReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CFeedBackSendReqDescriptor,
       new String[] { "SessionId", });
   Protos.CGetFeedBackReqDescriptor = Protos.getDescriptor().getMessageTypes().get(37);
   Protos.CFeedBackSendReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFeedBackReqDescriptor,
       new String[] { "Txt", "Mobile", "Ver", "Channel", });
   Protos.CGetFeedBackRspDescriptor = Protos.getDescriptor().getMessageTypes().get(38);
   // CGetFeedBackReqFieldAccessorTable wraps position 38, stored in CGetFeedBackRspDescriptor.
   // CGetFeedBackRspFieldAccessorTable was built from position 0 at the start of the method, so
   // the two feedback tables cover positions 0 and 38.
   Protos.CGetFeedBackReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFeedBackRspDescriptor,
       new String[] { "From", });
   Protos.CGetContentComReqDescriptor = Protos.getDescriptor().getMessageTypes().get(39);
   // This table, CGetContentTitleRspFieldAccessorTable, wraps position 39.
   // CGetContentTitleRspDescriptor itself holds position 0 and is wrapped by
   // CGetFeedBackRspFieldAccessorTable at the top of the method.
   Protos.CGetContentTitleRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentComReqDescriptor,
       new String[] { "Flag", "FeedBack", });
   Protos.CGetContentComRspDescriptor = Protos.getDescriptor().getMessageTypes().get(40);
   Protos.CGetContentComReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentComRspDescriptor,
       new String[] { "Cid", "CategoryId", });
   Protos.CGetContentNewReqDescriptor = Protos.getDescriptor().getMessageTypes().get(41);
   Protos.CGetContentComRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentNewReqDescriptor,
       new String[] { "Count", "Content", });
   Protos.CGetContentNewRspDescriptor = Protos.getDescriptor().getMessageTypes().get(42);
   Protos.CGetContentNewReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentNewRspDescriptor,
       new String[] { "Cid", "Commentid", "Uid", "Type", "Category", });
   Protos.CCommnetReqDescriptor = Protos.getDescriptor().getMessageTypes().get(43);
   Protos.CGetContentNewRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CCommnetReqDescriptor,
       new String[] { "CategoryList", });
   Protos.CComentRspDescriptor = Protos.getDescriptor().getMessageTypes().get(44);
   Protos.CCommnetReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CComentRspDescriptor,
       new String[] { "MessageCount", "FeedbackCount", "MaxContentId", "Content", "FollowCount", });
   Protos.CGoodReqDescriptor = Protos.getDescriptor().getMessageTypes().get(45);
   Protos.CComentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGoodReqDescriptor,
       new String[] { "InviteCode", "ImeiOrId", });
   Protos.CFavoriteReqDescriptor = Protos.getDescriptor().getMessageTypes().get(46);
   // Position 46 has one name, Result, stored under CGoodReqFieldAccessorTable. The descriptor
   // field CFavoriteReqDescriptor is the one passed in.
   Protos.CGoodReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CFavoriteReqDescriptor,
       new String[] { "Result", });
   Protos.CGetCommentReqDescriptor = Protos.getDescriptor().getMessageTypes().get(47);
   Protos.CFavoriteReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetCommentReqDescriptor,
       new String[] { "Cid", "ShareTo", "CategoryId", });
   Protos.CGetCommentRspDescriptor = Protos.getDescriptor().getMessageTypes().get(48);
   Protos.CGetCommentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetCommentRspDescriptor,
       new String[] { "Ver", "Mobile", });
   Protos.CGetContentDetailReqDescriptor = Protos.getDescriptor().getMessageTypes().get(49);
   Protos.CGetCommentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentDetailReqDescriptor,
       new String[] { "NewVer", "Ver", });
   Protos.CGetContentDetailRspDescriptor = Protos.getDescriptor().getMessageTypes().get(50);
   Protos.CGetContentDetailReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetContentDetailRspDescriptor,
       new String[] { "Type", "ImgData", "FileName", "FileMode", "FromIndex", "ToIndex", });
   Protos.CGetTextImageDataReqDescriptor = Protos.getDescriptor().getMessageTypes().get(51);
   // Position 51, stored in CGetTextImageDataReqDescriptor, is wrapped by
   // CGetContentDetailRspFieldAccessorTable with six names ending in BlockSize. It is the last
   // block in which the table and descriptor carry different message names.
   Protos.CGetContentDetailRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetTextImageDataReqDescriptor,
       new String[] { "Type", "Size", "Data", "FromIndex", "ToIndex", "BlockSize", });
   Protos.CGetRelateContentReqDescriptor = Protos.getDescriptor().getMessageTypes().get(52);
   // From position 52 through 63, each table field and the descriptor it wraps share a message
   // name, as they do for positions 1 through 25.
   Protos.CGetRelateContentReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetRelateContentReqDescriptor,
       new String[] { "DataId", "CategoryId", });
   Protos.CGetRelateContentRspDescriptor = Protos.getDescriptor().getMessageTypes().get(53);
   Protos.CGetRelateContentRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetRelateContentRspDescriptor,
       new String[] { "Ver", "Data", "ImageWidth", "ImageHeight", });
   // The descriptor field at position 54 begins with G rather than C, but it is looked up, stored
   // and wrapped the same way as its neighbours.
   Protos.GComplainReqDescriptor = Protos.getDescriptor().getMessageTypes().get(54);
   Protos.GComplainReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.GComplainReqDescriptor,
       new String[] { "Eids", "Type", "XgToken", });
   // Position 55 repeats the names Type and XgToken from position 54. Names are resolved against
   // each descriptor separately, so the same name in two messages needs no coordination.
   Protos.CSyncReqDescriptor = Protos.getDescriptor().getMessageTypes().get(55);
   Protos.CSyncReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CSyncReqDescriptor,
       new String[] { "Ids", "Type", "XgToken", });
   Protos.CSyncRspDescriptor = Protos.getDescriptor().getMessageTypes().get(56);
   Protos.CSyncRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CSyncRspDescriptor,
       new String[] { "Ids", });
   Protos.CInviteCodeReqDescriptor = Protos.getDescriptor().getMessageTypes().get(57);
   Protos.CInviteCodeReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CInviteCodeReqDescriptor,
       new String[] { "Eids", });
   // Position 58 has a single name, IsMore. Its descriptor and table fields follow the naming of
   // position 57 with Rsp in place of Req.
   Protos.CInviteCodeRspDescriptor = Protos.getDescriptor().getMessageTypes().get(58);
   Protos.CInviteCodeRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CInviteCodeRspDescriptor,
       new String[] { "IsMore", });
   Protos.CShareReqDescriptor = Protos.getDescriptor().getMessageTypes().get(59);
   Protos.CShareReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CShareReqDescriptor,
       new String[] { "IRet", "Data", });
   Protos.CVerCheckReqDescriptor = Protos.getDescriptor().getMessageTypes().get(60);
   Protos.CVerCheckReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CVerCheckReqDescriptor,
       new String[] { "Status", });
   Protos.CVerCheckRspDescriptor = Protos.getDescriptor().getMessageTypes().get(61);
   Protos.CVerCheckRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CVerCheckRspDescriptor,
       new String[] { "IRet", });
   // Position 62 lists Sid and CategoryId, the same two-name pattern used at positions 10, 12 and
   // 14.
   Protos.CGetFileReqDescriptor = Protos.getDescriptor().getMessageTypes().get(62);
   Protos.CGetFileReqFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFileReqDescriptor,
       new String[] { "Sid", "CategoryId", });
   // Index 63 is the last message type read here. The file descriptor must declare at least 64
   // message types, or get(63) throws.
   Protos.CGetFileRspDescriptor = Protos.getDescriptor().getMessageTypes().get(63);
   // Position 63 wraps one name, Subject. Once this table is set, every static field the method
   // assigns holds its value, and the method then returns.
   Protos.CGetFileRspFieldAccessorTable = new
     com.google.protobuf.GeneratedMessage.FieldAccessorTable(
       Protos.CGetFileRspDescriptor,
       new String[] { "Subject", });
   // Returning null means no extension registry is supplied, so this file declares no extensions
   // that need re-parsing.
   return null;
 }
}
