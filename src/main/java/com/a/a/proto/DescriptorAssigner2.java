package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills ContentProto's static descriptors and accessor tables once the file descriptor has been
 * built. Message classes cannot use reflection-based accessors until this has run.
 */
final class DescriptorAssigner2 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
        // This must be set first, because every later lookup goes through getDescriptor().
        ContentProto.descriptor = root;
        // The get(n) indices follow the order in which message types are declared in the file
        // descriptor. Reordering messages there shifts every index below.
        ContentProto.CStringListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(0);
        // The names in each array are camel-case field names, given in field order. Each one must
        // match a field of that descriptor, because the table resolves its accessor methods by
        // these names.
        ContentProto.CStringListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CStringListDescriptor,
                new String[]{"Ip",
                        "Port",});
        // Index 1. Each descriptor is paired with the table built right after it, and the pairs
        // must stay aligned.
        ContentProto.CContentListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(1);
        ContentProto.CContentListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CContentListDescriptor,
                new String[]{"Os",
                        "SdkVer",
                        "Factory",
                        "Model",
                        "Imei",});
        ContentProto.CImageDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(2);
        ContentProto.CImageDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CImageDataDescriptor,
                new String[]{"Ver",
                        "DownloadUrl",
                        "VerDesc",
                        "Md5",});
        // This table lists 16 fields, so its array must keep exactly that count and order.
        ContentProto.CImageArrayDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(3);
        ContentProto.CImageArrayTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CImageArrayDescriptor,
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
        ContentProto.CStrArrayDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(4);
        ContentProto.CStrArrayTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CStrArrayDescriptor,
                new String[]{"Cid",
                        "Ver",});
        ContentProto.CCommentDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(5);
        ContentProto.CCommentTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CCommentDescriptor,
                new String[]{"Cid",
                        "Ver",
                        "CategoryId",});
        ContentProto.CUserInfoDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(6);
        ContentProto.CUserInfoTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CUserInfoDescriptor,
                new String[]{"Id",});
        ContentProto.CUserSimpleInfoDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(7);
        ContentProto.CUserSimpleInfoTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CUserSimpleInfoDescriptor,
                new String[]{"Cid",
                        "Flag",
                        "CommentCount",
                        "GoodCount",
                        "FavoriteCount",
                        "ShareCount",
                        "CurrentUserGood",
                        "CurrentUserFavorite",});
        ContentProto.CUserSimpleInfoListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(8);
        ContentProto.CUserSimpleInfoListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CUserSimpleInfoListDescriptor,
                new String[]{"ContentCount",});
        ContentProto.CMessageDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(9);
        ContentProto.CMessageTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CMessageDescriptor,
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
        ContentProto.CMessageListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(10);
        // Table field names mix leading-capital and leading-lowercase spellings. Code elsewhere
        // refers to them as spelled here, so they must not be renamed in isolation.
        ContentProto.cMessageListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CMessageListDescriptor,
                new String[]{"Content",});
        ContentProto.feedBackDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(11);
        ContentProto.feedBackTable = new GeneratedMessage.FieldAccessorTable(ContentProto.feedBackDescriptor,
                new String[]{"Cid",
                        "Ver",});
        ContentProto.contentWithCategoryIdDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(12);
        ContentProto.contentWithCategoryIdTable = new GeneratedMessage.FieldAccessorTable(ContentProto.contentWithCategoryIdDescriptor,
                new String[]{"Type",
                        "Text",});
        ContentProto.serverAddressDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(13);
        ContentProto.serverAddressTable = new GeneratedMessage.FieldAccessorTable(ContentProto.serverAddressDescriptor,
                new String[]{"Desc",});
        ContentProto.mobileInfoDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(14);
        ContentProto.mobileInfoTable = new GeneratedMessage.FieldAccessorTable(ContentProto.mobileInfoDescriptor,
                new String[]{"Content",});
        ContentProto.appVersionDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(15);
        ContentProto.appVersionTable = new GeneratedMessage.FieldAccessorTable(ContentProto.appVersionDescriptor,
                new String[]{"Id",
                        "Subid",
                        "Name",
                        "Width",
                        "Height",});
        ContentProto.CContentDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(16);
        ContentProto.CContentTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CContentDescriptor,
                new String[]{"Image",});
        ContentProto.CContentIdDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(17);
        ContentProto.CContentIdTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CContentIdDescriptor,
                new String[]{"ImgUrl",});
        // Index 18. From here on the descriptor names do not describe the field lists that follow
        // them, so rely on the index and the field array, not the name.
        ContentProto.cContentIdWithCategoryIdDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(18);
        ContentProto.cContentIdWithCategoryIdTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cContentIdWithCategoryIdDescriptor,
                new String[]{"Cid",
                        "User",
                        "Comment",
                        "Time",
                        "Type",
                        "GoodCount",
                        "Users",});
        ContentProto.CContentIdListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(19);
        ContentProto.CContentIdListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CContentIdListDescriptor,
                new String[]{"UserId",
                        "NickName",
                        "Email",
                        "Icon",
                        "UserType",
                        "Password",});
        ContentProto.cContentCountDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(20);
        ContentProto.cContentCountTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cContentCountDescriptor,
                new String[]{"UserId",
                        "NickName",
                        "Icon",});
        ContentProto.cContentCountListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(21);
        ContentProto.cContentCountListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cContentCountListDescriptor,
                new String[]{"UserList",});
        ContentProto.cContentSimpleDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(22);
        ContentProto.cContentSimpleTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cContentSimpleDescriptor,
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
        ContentProto.CContentSimpleListDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(23);
        ContentProto.CContentSimpleListTable = new GeneratedMessage.FieldAccessorTable(ContentProto.CContentSimpleListDescriptor,
                new String[]{"Msgs",});
        ContentProto.cRefreshDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(24);
        ContentProto.cRefreshDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cRefreshDataDescriptor,
                new String[]{"Txt",
                        "Time",
                        "Type",});
        ContentProto.cStringDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(25);
        ContentProto.cStringTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cStringDescriptor,
                new String[]{"CategoryId",
                        "Cid",});
        ContentProto.eventIdWithCategoryIdDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(26);
        ContentProto.eventIdWithCategoryIdTable = new GeneratedMessage.FieldAccessorTable(ContentProto.eventIdWithCategoryIdDescriptor,
                new String[]{"Eventid",
                        "CategoryId",});
        ContentProto.stickDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(27);
        ContentProto.stickDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.stickDataDescriptor,
                new String[]{"Id",
                        "Type",
                        "Title",
                        "Image",
                        "DataId",
                        "EndTime",});
        ContentProto.TermDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(28);
        ContentProto.termTable = new GeneratedMessage.FieldAccessorTable(ContentProto.TermDescriptor,
                new String[]{"Name",
                        "Desc",
                        "From",});
        ContentProto.relateDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(29);
        ContentProto.relateDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.relateDataDescriptor,
                new String[]{"Type",
                        "Title",
                        "Cid",
                        "Url",
                        "CategoryId",
                        "Ver",});
        ContentProto.cCategoryDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(30);
        ContentProto.cCategoryTable = new GeneratedMessage.FieldAccessorTable(ContentProto.cCategoryDescriptor,
                new String[]{"Id",
                        "Text",
                        "Type",
                        "Seq",
                        "Name",});
        ContentProto.eventDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(31);
        ContentProto.eventDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.eventDataDescriptor,
                new String[]{"Cid",
                        "Title",
                        "Desc",
                        "Source",
                        "CategoryId",
                        "Time",
                        "Ver",});
        ContentProto.textImageContentDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(32);
        ContentProto.textImageContentTable = new GeneratedMessage.FieldAccessorTable(ContentProto.textImageContentDescriptor,
                new String[]{"Type",
                        "Align",
                        "Text",
                        "Image",});
        ContentProto.textImageDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(33);
        ContentProto.textImageDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.textImageDataDescriptor,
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
        ContentProto.followDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(34);
        ContentProto.followDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.followDataDescriptor,
                new String[]{"Content",
                        "CategoryId",
                        "Count",
                        "EventId",});
        // Index 35 is the last type assigned. A message type added to the file needs a new entry
        // with the next index.
        ContentProto.subjectDataDescriptor =
                (Descriptors.Descriptor) ContentProto.getDescriptor().getMessageTypes().get(35);
        ContentProto.subjectDataTable = new GeneratedMessage.FieldAccessorTable(ContentProto.subjectDataDescriptor,
                new String[]{"Sid",
                        "CategoryId",
                        "Title",
                        "Desc",
                        "Time",
                        "BackgroundImg",
                        "Content",
                        "Ver",
                        "ShareUrl",});
        // Null tells the descriptor builder that this file has no extensions to register.
        return null;
    }
}
