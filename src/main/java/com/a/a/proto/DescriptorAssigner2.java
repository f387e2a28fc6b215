/*
 * Walks the message types of a built file descriptor by position, 0 through 35. It stores each
 * descriptor in a CDataProto static field and pairs it with a FieldAccessorTable built from an
 * ordered list of camel-case field names. Each index must match the message's declaration position
 * in the file, and each name array must list that message's fields in declaration order, because
 * both bindings are made by position. Only the index decides which message lands in which static
 * field; the field's name plays no part in the lookup.
 */
package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills CDataProto's static descriptors and accessor tables once the file descriptor has been
 * built. Message classes cannot use reflection-based accessors until this has run.
 */
final class DescriptorAssigner2 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
        // Keeps the built root in CDataProto; each lookup below goes through
        // CDataProto.getDescriptor() rather than the root parameter.
        CDataProto.fileDescriptor = root;
        // getMessageTypes lists the file's top-level messages in declaration order, so index 0 is
        // the first message declared; List.get throws IndexOutOfBoundsException when the file has
        // fewer types than an index asks for.
        CDataProto.cStringListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(0);
        // Names bind to the descriptor's fields by position, so Ip goes with the first field and
        // Port with the second; the methods named after them are not looked up until
        // ensureFieldAccessorsInitialized is called with the message and builder classes.
        CDataProto.cStringListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cStringListDescriptor,
                new String[]{"Ip",
                        "Port",});
        // Message 1, the second one declared in the file.
        CDataProto.cContentListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(1);
        // One name per field of message 1, in that message's field order, so the reflective
        // accessor for its third field is the one built on Factory.
        CDataProto.cContentListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentListDescriptor,
                new String[]{"Os",
                        "SdkVer",
                        "Factory",
                        "Model",
                        "Imei",});
        // Message 2, the third declared; each step of the index moves one message further down the
        // file.
        CDataProto.cImageDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(2);
        // Four names for four fields; a name out of place would pair a field with another field's
        // get and has methods.
        CDataProto.cImageDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cImageDataDescriptor,
                new String[]{"Ver",
                        "DownloadUrl",
                        "VerDesc",
                        "Md5",});
        // Message 3, the fourth declared.
        CDataProto.cImageArrayDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(3);
        // Sixteen names, one of the two longest lists here; a field added to this message needs
        // its camel-case name inserted at the same position in this array.
        CDataProto.cImageArrayTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cImageArrayDescriptor,
                new String[]{"Cid",
                        "Content",
                        "Desc",
                        "Ver",
                        "Image",
                        "CommentCount",
                        "GoodCount",
                        "FavoriteCount",
                        "ShareCount",
                        "CurrentUserGood",
                        "CurrentUserFavorite",
                        "GoodUsers",
                        "EventId",
                        "IsFollow",
                        "DetailTime",
                        "CategoryId",});
        // Message 4, the fifth declared.
        CDataProto.cStrArrayDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(4);
        // Cid first, then Ver: swapping the two would pair each name with the other field.
        CDataProto.cStrArrayTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cStrArrayDescriptor,
                new String[]{"Cid",
                        "Ver",});
        // Message 5, whose table lists three fields.
        CDataProto.cCommentDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(5);
        CDataProto.cCommentTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cCommentDescriptor,
                new String[]{"Cid",
                        "Ver",
                        "CategoryId",});
        // Message 6, with a single field.
        CDataProto.cUserInfoDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(6);
        // A one-element array; Id binds to the message's only field.
        CDataProto.cUserInfoTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cUserInfoDescriptor,
                new String[]{"Id",});
        // Message 7, the eighth declared, paired below with eight field names.
        CDataProto.cUserSimpleInfoDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(7);
        CDataProto.cUserSimpleInfoTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cUserSimpleInfoDescriptor,
                new String[]{"Cid",
                        "Flag",
                        "CommentCount",
                        "GoodCount",
                        "FavoriteCount",
                        "ShareCount",
                        "CurrentUserGood",
                        "CurrentUserFavorite",});
        // Message 8, whose table names one field, ContentCount.
        CDataProto.cUserSimpleInfoListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(8);
        CDataProto.cUserSimpleInfoListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cUserSimpleInfoListDescriptor,
                new String[]{"ContentCount",});
        // Message 9, the tenth declared.
        CDataProto.cMessageDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(9);
        // Eleven names, matched to that message's fields one by one in order.
        CDataProto.cMessageTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cMessageDescriptor,
                new String[]{"Cid",
                        "Title",
                        "Source",
                        "Time",
                        "Link",
                        "Image",
                        "ShowType",
                        "Ver",
                        "Images",
                        "FileType",
                        "CategoryId",});
        // Message 10, with one field named Content.
        CDataProto.cMessageListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(10);
        CDataProto.cMessageListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cMessageListDescriptor,
                new String[]{"Content",});
        // Message 11; it lands in feedBackDescriptor purely because of its index.
        CDataProto.feedBackDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(11);
        // Two names, Cid then Ver, in field order.
        CDataProto.feedBackTable = new GeneratedMessage.FieldAccessorTable(CDataProto.feedBackDescriptor,
                new String[]{"Cid",
                        "Ver",});
        // Message 12, the thirteenth declared, with fields Type and Text.
        CDataProto.contentWithCategoryIdDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(12);
        CDataProto.contentWithCategoryIdTable = new GeneratedMessage.FieldAccessorTable(CDataProto.contentWithCategoryIdDescriptor,
                new String[]{"Type",
                        "Text",});
        // Message 13, with a single field Desc.
        CDataProto.serverAddressDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(13);
        CDataProto.serverAddressTable = new GeneratedMessage.FieldAccessorTable(CDataProto.serverAddressDescriptor,
                new String[]{"Desc",});
        // Message 14, with a single field Content.
        CDataProto.mobileInfoDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(14);
        CDataProto.mobileInfoTable = new GeneratedMessage.FieldAccessorTable(CDataProto.mobileInfoDescriptor,
                new String[]{"Content",});
        // Message 15, the sixteenth declared.
        CDataProto.appVersionDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(15);
        // Five names; the reflective accessors for this message are built on these names, such as
        // Width and Height.
        CDataProto.appVersionTable = new GeneratedMessage.FieldAccessorTable(CDataProto.appVersionDescriptor,
                new String[]{"Id",
                        "Subid",
                        "Name",
                        "Width",
                        "Height",});
        // Message 16, with one field Image.
        CDataProto.cContentDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(16);
        CDataProto.cContentTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentDescriptor,
                new String[]{"Image",});
        // Message 17, with one field ImgUrl.
        CDataProto.cContentIdDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(17);
        CDataProto.cContentIdTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentIdDescriptor,
                new String[]{"ImgUrl",});
        // Message 18, the nineteenth declared.
        CDataProto.cContentIdWithCategoryIdDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(18);
        // Seven names in field order, from Cid to Users.
        CDataProto.cContentIdWithCategoryIdTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentIdWithCategoryIdDescriptor,
                new String[]{"Cid",
                        "User",
                        "Comment",
                        "Time",
                        "Type",
                        "GoodCount",
                        "Users",});
        // Message 19, the twentieth declared.
        CDataProto.cContentIdListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(19);
        // Six names, one per field, in field order.
        CDataProto.cContentIdListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentIdListDescriptor,
                new String[]{"UserId",
                        "NickName",
                        "Email",
                        "Icon",
                        "UserType",
                        "Password",});
        // Message 20, with three fields.
        CDataProto.cContentCountDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(20);
        CDataProto.cContentCountTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentCountDescriptor,
                new String[]{"UserId",
                        "NickName",
                        "Icon",});
        // Message 21, whose single field is named UserList.
        CDataProto.cContentCountListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(21);
        CDataProto.cContentCountListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentCountListDescriptor,
                new String[]{"UserList",});
        // Message 22, the twenty-third declared.
        CDataProto.cContentSimpleDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(22);
        // Eleven names, bound in order to the message's eleven fields.
        CDataProto.cContentSimpleTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentSimpleDescriptor,
                new String[]{"MsgId",
                        "User",
                        "Type",
                        "Content",
                        "Time",
                        "MyComment",
                        "Comment",
                        "CommentId",
                        "GoodCount",
                        "CurrentUserGood",
                        "CategoryId",});
        // Message 23, with a single field Msgs.
        CDataProto.cContentSimpleListDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(23);
        CDataProto.cContentSimpleListTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cContentSimpleListDescriptor,
                new String[]{"Msgs",});
        // Message 24, with three fields Txt, Time and Type.
        CDataProto.cRefreshDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(24);
        CDataProto.cRefreshDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cRefreshDataDescriptor,
                new String[]{"Txt",
                        "Time",
                        "Type",});
        // Message 25, with fields CategoryId then Cid in that order.
        CDataProto.cStringDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(25);
        CDataProto.cStringTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cStringDescriptor,
                new String[]{"CategoryId",
                        "Cid",});
        // Message 26, the twenty-seventh declared.
        CDataProto.eventIdWithCategoryIdDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(26);
        // Casing matters: Eventid here yields method names such as getEventid, not getEventId.
        CDataProto.eventIdWithCategoryIdTable = new GeneratedMessage.FieldAccessorTable(CDataProto.eventIdWithCategoryIdDescriptor,
                new String[]{"Eventid",
                        "CategoryId",});
        // Message 27, with six fields from Id to EndTime.
        CDataProto.stickDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(27);
        CDataProto.stickDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.stickDataDescriptor,
                new String[]{"Id",
                        "Type",
                        "Title",
                        "Image",
                        "DataId",
                        "EndTime",});
        // Message 28, with three fields Name, Desc and From.
        CDataProto.termDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(28);
        CDataProto.termTable = new GeneratedMessage.FieldAccessorTable(CDataProto.termDescriptor,
                new String[]{"Name",
                        "Desc",
                        "From",});
        // Message 29, the thirtieth declared, with six fields.
        CDataProto.relateDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(29);
        CDataProto.relateDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.relateDataDescriptor,
                new String[]{"Type",
                        "Title",
                        "Cid",
                        "Url",
                        "CategoryId",
                        "Ver",});
        // Message 30, with five fields.
        CDataProto.cCategoryDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(30);
        CDataProto.cCategoryTable = new GeneratedMessage.FieldAccessorTable(CDataProto.cCategoryDescriptor,
                new String[]{"Id",
                        "Text",
                        "Type",
                        "Seq",
                        "Name",});
        // Message 31, the thirty-second declared, with seven fields.
        CDataProto.eventDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(31);
        CDataProto.eventDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.eventDataDescriptor,
                new String[]{"Cid",
                        "Title",
                        "Desc",
                        "Source",
                        "CategoryId",
                        "Time",
                        "Ver",});
        // Message 32, with four fields Type, Align, Text and Image.
        CDataProto.textImageContentDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(32);
        CDataProto.textImageContentTable = new GeneratedMessage.FieldAccessorTable(CDataProto.textImageContentDescriptor,
                new String[]{"Type",
                        "Align",
                        "Text",
                        "Image",});
        // Message 33, the thirty-fourth declared.
        CDataProto.textImageDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(33);
        // Sixteen names, as many as in the table for message 3.
        CDataProto.textImageDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.textImageDataDescriptor,
                new String[]{"Cid",
                        "Title",
                        "Source",
                        "Time",
                        "Link",
                        "DataList",
                        "Ver",
                        "EventId",
                        "IsFollow",
                        "ShowType",
                        "Images",
                        "CurrentUserGood",
                        "CurrentUserFavorite",
                        "GoodUsers",
                        "FileType",
                        "CategoryId",});
        // Message 34, with four fields.
        CDataProto.followDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(34);
        CDataProto.followDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.followDataDescriptor,
                new String[]{"Content",
                        "CategoryId",
                        "Count",
                        "EventId",});
        // Message 35, the last one this method assigns; a message declared after it in the file
        // gets no descriptor or table here.
        CDataProto.subjectDataDescriptor =
                (Descriptors.Descriptor) CDataProto.getDescriptor().getMessageTypes().get(35);
        // Nine names, ending with ShareUrl for the message's last field.
        CDataProto.subjectDataTable = new GeneratedMessage.FieldAccessorTable(CDataProto.subjectDataDescriptor,
                new String[]{"Sid",
                        "CategoryId",
                        "Title",
                        "Desc",
                        "Time",
                        "BackgroundImg",
                        "Content",
                        "Ver",
                        "ShareUrl",});
        // Null tells the descriptor machinery that no extension registry is needed to re-read
        // options in the file; storing the fields above is this method's only effect.
        return null;
    }
}
