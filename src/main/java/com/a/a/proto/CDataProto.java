package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class CDataProto {

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = {
      "\n\u000bCData.proto\u0012\u0015com.cy.smart.protocol\")\n\rServerAd" +
      "dress\u0012\n\n\u0002ip\u0018\u0001 \u0002(\t\u0012\f\n\u0004port\u0018\u0002 " +
      "\u0002(\u0005\"\u0080\u0001\n\nMobileInfo\u00124\n\u0002os\u0018\u0001 \u0002(\u000e2\u001f." +
      "com.cy.smart.protocol.MobileOs:\u0007ANDROI" +
      "D\u0012\u000e\n\u0006sdkVer\u0018\u0002 \u0002(\t\u0012\u000f\n\u0007factory\u0018\u0003 " +
      "\u0002(\t\u0012\r\n\u0005model\u0018\u0004 \u0002(\t\u0012\f\n\u0004imei\u0018\u0005 \u0001(\t" +
      "\"L\n\nAppVersion\u0012\u000b\n\u0003ver\u0018\u0001 \u0002(\t\u0012\u0013\n\u000bdownl" +
      "oadUrl\u0018\u0002 \u0002(\t\u0012\u000f\n\u0007verDesc\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003m" +
      "d5\u0018\u0004 \u0002(\t\"\u00d5\u0003\n\bCContent\u0012\u000b\n\u0003cid\u0018\u0001 \u0002(" +
      "\u0003\u00126\n\u0007content\u0018\u0002 \u0001(\u000b2%.com.cy.smart.protoco" +
      "l.CContentSimple\u00120\n\u0004desc\u0018\u0003 \u0001(\u000b2\"." +
      "com.cy.smart.protocol.CStringList\u0012\u000b" +
      "\n\u0003ver\u0018\u0004 \u0001(\u0005\u00121\n\u0005image\u0018\u0005 \u0001(\u000b2\"." +
      "com.cy.smart.protocol.CImageArray\u0012\u0014" +
      "\n\fcommentCount\u0018\u0006 \u0001(\u0005\u0012\u0011\n\tgoodCount\u0018" +
      "\u0007 \u0001(\u0005\u0012\u0015\n\rfavoriteCount\u0018\b \u0001(\u0005\u0012\u0012" +
      "\n\nshareCount\u0018\t \u0001(\u0005\u0012\u0017\n\u000fcurrentUserGoo" +
      "d\u0018\n \u0001(\u0005\u0012\u001b\n\u0013currentUserFavorite\u0018\u000b " +
      "\u0001(\u0005\u0012=\n\tgoodUsers\u0018\f \u0001(\u000b2*.com.cy" +
      ".smart.protocol.CUserSimpleInfoList\u0012\u000f" +
      "\n\u0007eventId\u0018\r \u0001(\t\u0012\u0010\n\bisFollow\u0018\u000e " +
      "\u0001(\u0005\u0012\u0012\n\ndetailTime\u0018\u000f \u0001(\u0003\u0012\u0012\n\nc" +
      "ategoryId\u0018\u0010 \u0001(\u0005\"&\n\nCContentId\u0012\u000b\n\u0003c" +
      "id\u0018\u0001 \u0002(\u0003\u0012\u000b\n\u0003ver\u0018\u0002 \u0002(\u0005\"H\n\u0018CCo" +
      "ntentIdWithCategoryId\u0012\u000b\n\u0003cid\u0018\u0001 " +
      "\u0002(\u0003\u0012\u000b\n\u0003ver\u0018\u0002 \u0002(\u0005\u0012\u0012\n\ncategoryId\u0018" +
      "\u0003 \u0002(\u0005\"?\n\u000eCContentIdList\u0012-\n\u0002id\u0018\u0001" +
      " \u0003(\u000b2!.com.cy.smart.protocol.CConte" +
      "ntId\"\u00b4\u0001\n\rCContentCount\u0012\u000b\n\u0003cid\u0018\u0001 \u0002" +
      "(\u0003\u0012\f\n\u0004flag\u0018\u0002 \u0002(\u0005\u0012\u0014\n\fcommentCount\u0018" +
      "\u0003 \u0001(\u0005\u0012\u0011\n\tgoodCount\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rfa" +
      "voriteCount\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nshareCount\u0018\u0006 \u0001(\u0005\u0012" +
      "\u0017\n\u000fcurrentUserGood\u0018\u0007 \u0001(\u0005\u0012\u001b\n\u0013curren" +
      "tUserFavorite\u0018\b \u0001(\u0005\"O\n\u0011CContentCountList\u0012:\n\f" +
      "contentCount\u0018\u0001 \u0003(\u000b2$.com.cy.smart.protocol.CContentC" +
      "ount\"\u0082\u0002\n\u000eCContentSimple\u0012\u000b\n\u0003cid\u0018\u0001 \u0002(" +
      "\u0003\u0012\r\n\u0005title\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006source\u0018\u0003 \u0002(\t\u0012\f\n\u0004" +
      "time\u0018\u0004 \u0002(\u0003\u0012\f\n\u0004link\u0018\u0005 \u0002(\t\u00120\n\u0005image\u0018" +
      "\u0006 \u0001(\u000b2!.com.cy.smart.protocol.CImageData\u0012\u0010\n\b" +
      "showType\u0018\u0007 \u0001(\u0005\u0012\u000b\n\u0003ver\u0018\b \u0001(\u0005\u00121\n" +
      "\u0006images\u0018\t \u0003(\u000b2!.com.cy.smart.protocol.CI" +
      "mageData\u0012\u0010\n\bfileType\u0018\n \u0001(\u0005\u0012\u0012\n\ncategoryI" +
      "d\u0018\u000b \u0001(\u0005\"L\n\u0012CContentSimpleList\u00126\n\u0007conte" +
      "nt\u0018\u0001 \u0003(\u000b2%.com.cy.smart.protocol.CContentSi" +
      "mple\"(\n\fCRefreshData\u0012\u000b\n\u0003cid\u0018\u0001 \u0002(\u0003\u0012\u000b\n\u0003ver\u0018" +
      "\u0002 \u0002(\u0005\"H\n\u0007CString\u0012/\n\u0004type\u0018\u0001 \u0002(" +
      "\u000e2!.com.cy.smart.protocol.StringType\u0012" +
      "\f\n\u0004text\u0018\u0002 \u0002(\t\";\n\u000bCStringList\u0012,\n\u0004desc\u0018" +
      "\u0001 \u0003(\u000b2\u001e.com.cy.smart.protocol.CString\"@\n\fC" +
      "ContentList\u00120\n\u0007content\u0018\u0001 \u0003(\u000b2\u001f.com.cy" +
      ".smart.protocol.CContent\"T\n\nCImageData\u0012\n\n\u0002" +
      "id\u0018\u0001 \u0002(\u0003\u0012\r\n\u0005subid\u0018\u0002 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0003 " +
      "\u0002(\t\u0012\r\n\u0005width\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006height\u0018\u0005 \u0001(\u0005\"" +
      "?\n\u000bCImageArray\u00120\n\u0005image\u0018\u0001 \u0003(\u000b2!.com.c" +
      "y.smart.protocol.CImageData\"\u001b\n\tCStrArr" +
      "ay\u0012\u000e\n\u0006imgUrl\u0018\u0001 \u0003(\t\"\u00ed\u0001\n\bCComment\u0012\u000b\n\u0003cid\u0018\u0001" +
      " \u0002(\u0003\u00124\n\u0004user\u0018\u0002 \u0002(\u000b2&.com.cy.sma" +
      "rt.protocol.CUserSimpleInfo\u0012\u000f\n\u0007comment\u0018" +
      "\u0003 \u0002(\t\u0012\f\n\u0004time\u0018\u0004 \u0002(\u0003\u00121\n\u0004type\u0018\u0005" +
      " \u0002(\u000e2#.com.cy.smart.protocol.CComme" +
      "ntType\u0012\u0011\n\tgoodCount\u0018\u0006 \u0002(\u0005\u00129\n\u0005users" +
      "\u0018\u0007 \u0001(\u000b2*.com.cy.smart.protocol.CUserSimpl" +
      "eInfoList\"\u0090\u0001\n\tCUserInfo\u0012\u000e\n\u0006userId\u0018\u0001 \u0002(" +
      "\u0003\u0012\u0010\n\bnickName\u0018\u0002 \u0001(\t\u0012\r\n\u0005email\u0018\u0003 \u0001(\t\u0012" +
      "\f\n\u0004icon\u0018\u0004 \u0001(\t\u00122\n\buserType\u0018\u0005 \u0002(\u000e2" +
      " .com.cy.smart.protocol.CUserType\u0012\u0010\n\b" +
      "password\u0018\u0006 \u0001(\t\"A\n\u000fCUserSimpleInfo\u0012\u000e\n\u0006userI" +
      "d\u0018\u0001 \u0002(\u0003\u0012\u0010\n\bnickName\u0018\u0002 \u0001(\t\u0012\f\n\u0004icon\u0018" +
      "\u0003 \u0001(\t\"O\n\u0013CUserSimpleInfoList\u00128\n\buserList\u0018" +
      "\u0001 \u0003(\u000b2&.com.cy.smart.protocol.CUserSim" +
      "pleInfo\"\u00bf\u0002\n\bCMessage\u0012\r\n\u0005msgId\u0018\u0001 \u0002(\u0003\u0012" +
      "4\n\u0004user\u0018\u0002 \u0002(\u000b2&.com.cy.smart.protocol." +
      "CUserSimpleInfo\u00121\n\u0004type\u0018\u0003 \u0002(\u000e2" +
      "#.com.cy.smart.protocol.CMessageType\u0012" +
      "6\n\u0007content\u0018\u0004 \u0002(\u000b2%.com.cy.smart.protocol." +
      "CContentSimple\u0012\f\n\u0004time\u0018\u0005 \u0002(\u0003\u0012\u0011\n\tmyComme" +
      "nt\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007comment\u0018\u0007 \u0001(\t\u0012\u0011\n\tcommentI" +
      "d\u0018\b \u0001(\u0003\u0012\u0011\n\tgoodCount\u0018\t \u0001(\u0005\u0012\u0017\n\u000fcurre" +
      "ntUserGood\u0018\n \u0001(\u0005\u0012\u0012\n\ncategoryId\u0018\u000b \u0001(\u0005\"" +
      "=\n\fCMessageList\u0012-\n\u0004msgs\u0018\u0001 \u0003(\u000b2\u001f.com.c" +
      "y.smart.protocol.CMessage\"3\n\bFeedBack\u0012\u000b" +
      "\n\u0003txt\u0018\u0001 \u0002(\t\u0012\f\n\u0004time\u0018\u0002 \u0002(\u0003\u0012\f\n\u0004type\u0018" +
      "\u0003 \u0002(\u0005\"9\n\u0015ContentWithCategoryId\u0012\u0013\n\u000bcat" +
      "egory_id\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003cid\u0018\u0002 \u0002(\u0003\"<\n\u0015Eve" +
      "ntIdWithCategoryId\u0012\u000f\n\u0007eventid\u0018\u0001 \u0002(\t\u0012" +
      "\u0012\n\ncategoryId\u0018\u0002 \u0002(\u0005\"\u0087\u0001\n\tStickData\u0012\n\n\u0002id" +
      "\u0018\u0001 \u0002(\u0005\u0012/\n\u0004type\u0018\u0002 \u0002(\u000e2!.com.cy." +
      "smart.protocol.CStickType\u0012\r\n\u0005title\u0018" +
      "\u0003 \u0002(\t\u0012\r\n\u0005image\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006dataId\u0018\u0005 \u0002" +
      "(\t\u0012\u000f\n\u0007endTime\u0018\u0006 \u0002(\u0003\"0\n\u0004Term\u0012\f\n\u0004na" +
      "me\u0018\u0001 \u0002(\t\u0012\f\n\u0004desc\u0018\u0002 \u0002(\t\u0012\f\n\u0004from\u0018\u0003 \u0002" +
      "(\t\"\u0087\u0001\n\nRelateData\u0012/\n\u0004type\u0018\u0001 \u0002(\u000e2!." +
      "com.cy.smart.protocol.RelateType\u0012\r\n\u0005" +
      "title\u0018\u0002 \u0002(\t\u0012\u000b\n\u0003cid\u0018\u0003 \u0001(\u0003\u0012\u000b\n\u0003url\u0018" +
      "\u0004 \u0001(\t\u0012\u0012\n\ncategoryId\u0018\u0005 \u0001(\u0005\u0012\u000b\n\u0003ver" +
      "\u0018\u0006 \u0001(\u0005\"w\n\tCCategory\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005" +
      "\u0012\f\n\u0004text\u0018\u0002 \u0002(\t\u00125\n\u0004type\u0018\u0003 \u0002(" +
      "\u000e2'.com.cy.smart.protocol.CategoryPa" +
      "geType\u0012\u000b\n\u0003seq\u0018\u0004 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0005 \u0002" +
      "(\t\"t\n\tEventData\u0012\u000b\n\u0003cid\u0018\u0001 \u0002(\u0003\u0012\r\n\u0005title\u0018" +
      "\u0002 \u0002(\t\u0012\f\n\u0004desc\u0018\u0003 \u0002(\t\u0012\u000e\n\u0006source\u0018\u0004 " +
      "\u0002(\t\u0012\u0012\n\ncategoryId\u0018\u0005 \u0002(\u0005\u0012\f\n\u0004time\u0018\u0006 \u0001(\u0003\u0012" +
      "\u000b\n\u0003ver\u0018\u0007 \u0001(\u0005\"\u008e\u0001\n\u0010TextImageContent\u0012\f\n\u0004t" +
      "ype\u0018\u0001 \u0002(\u0005\u0012,\n\u0005align\u0018\u0002 \u0002(\u000e2\u001d.co" +
      "m.cy.smart.protocol.CAlign\u0012\f\n\u0004text\u0018" +
      "\u0003 \u0001(\t\u00120\n\u0005image\u0018\u0004 \u0001(\u000b2!.com.cy.smart.p" +
      "rotocol.CImageData\"\u00a2\u0003\n\rTextImageData\u0012" +
      "\u000b\n\u0003cid\u0018\u0001 \u0002(\u0003\u0012\r\n\u0005title\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006" +
      "source\u0018\u0003 \u0002(\t\u0012\f\n\u0004time\u0018\u0004 \u0002(\u0003\u0012\f\n\u0004link\u0018" +
      "\u0005 \u0002(\t\u00129\n\bdataList\u0018\u0006 \u0003(\u000b2'.com.cy." +
      "smart.protocol.TextImageContent\u0012\u000b\n\u0003ver\u0018" +
      "\u0007 \u0002(\u0005\u0012\u000f\n\u0007eventId\u0018\b \u0001(\t\u0012\u0010\n\bisFollow\u0018" +
      "\t \u0001(\u0005\u0012\u0010\n\bshowType\u0018\n \u0001(\u0005\u00121\n\u0006im" +
      "ages\u0018\u000b \u0003(\u000b2!.com.cy.smart.protocol.CImag" +
      "eData\u0012\u0017\n\u000fcurrentUserGood\u0018\f \u0001(\u0005\u0012\u001b\n\u0013" +
      "currentUserFavorite\u0018\r \u0001(\u0005\u0012=\n\tgoodUser" +
      "s\u0018\u000e \u0001(\u000b2*.com.cy.smart.protocol.CUser" +
      "SimpleInfoList\u0012\u0010\n\bfileType\u0018\u000f \u0001(\u0005\u0012\u0012\n\ncat" +
      "egoryId\u0018\u0010 \u0001(\u0005\"x\n\nFollowData\u00126\n\u0007content\u0018\u0001" +
      " \u0002(\u000b2%.com.cy.smart.protocol.CContentSimp" +
      "le\u0012\u0012\n\ncategoryId\u0018\u0002 \u0002(\u0005\u0012\r\n\u0005count\u0018\u0003 \u0002" +
      "(\u0005\u0012\u000f\n\u0007eventId\u0018\u0004 \u0002(\t\"\u00ea\u0001\n\u000bSubjectData\u0012" +
      "\u000b\n\u0003sid\u0018\u0001 \u0002(\u0003\u0012\u0012\n\ncategoryId\u0018\u0002 \u0002(\u0005" +
      "\u0012\r\n\u0005title\u0018\u0003 \u0002(\t\u0012\f\n\u0004desc\u0018\u0004 \u0002(\t\u0012\f\n\u0004time" +
      "\u0018\u0005 \u0002(\u0003\u00128\n\rbackgroundImg\u0018\u0006 \u0002(\u000b2!" +
      ".com.cy.smart.protocol.CImageData\u00126\n" +
      "\u0007content\u0018\u0007 \u0003(\u000b2%.com.cy.smart.proto" +
      "col.CContentSimple\u0012\u000b\n\u0003ver\u0018\b \u0002(\u0005\u0012\u0010\n\bsh" +
      "areUrl\u0018\t \u0002(\t*\u00da\u0005\n\u000bMessageType\u0012\f\n\bNULLT" +
      "YPE\u0010\u0000\u0012\b\n\u0004INIT\u0010\n\u0012\t\n\u0005LOGIN\u0010\u0014\u0012\u0010\n\fGETC" +
      "ONTENTID\u0010d\u0012\u000e\n\nGETCONTENT\u0010e\u0012\u000e\n\nGETCO" +
      "MMENT\u0010f\u0012\u000b\n\u0007GETGOOD\u0010g\u0012\u000e\n\nADDCOMM" +
      "ENT\u0010h\u0012\u000b\n\u0007ADDGOOD\u0010i\u0012\u000f\n\u000bADDFAVO" +
      "RITE\u0010j\u0012\u000f\n\u000bGETFAVORITE\u0010k\u0012\u0012\n\u000eREF" +
      "RESHCONTENT\u0010l\u0012\u0010\n\fSENDFEEDBACK" +
      "\u0010m\u0012\u000f\n\u000bGETFEEDBACK\u0010n\u0012\f\n\bCOMPLAIN\u0010o" +
      "\u0012\u0014\n\u0010GETNOTIFYMESSAGE\u0010p\u0012\t\n\u0005CSYN" +
      "C\u0010q\u0012\n\n\u0006LOGOUT\u0010r\u0012\u000e\n\nINVITECODE" +
      "\u0010s\u0012\f\n\bADDSHARE\u0010t\u0012\u000b\n\u0007GETFILE\u0010u\u0012" +
      "\u0014\n\u0010GETCONTENTDETAIL\u0010v\u0012\f\n\bGETST" +
      "ICK\u0010w\u0012\r\n\tUSERLOGIN\u0010x\u0012\u000e\n\nUSERREGI" +
      "ST\u0010y\u0012\u000f\n\u000bSETUSERINFO\u0010z\u0012\u000f\n\u000bGETUS" +
      "ERINFO\u0010{\u0012\u000f\n\u000bFINDUSERPWD\u0010|\u0012\u0013\n\u000fG" +
      "ETCONTENTTITLE\u0010}\u0012\n\n\u0006FOLLOW\u0010~\u0012\r" +
      "\n\tGETFOLLOW\u0010\u007f\u0012\u0018\n\u0013GETTEXTIMAGECONT" +
      "ENT\u0010\u0080\u0001\u0012\u0012\n\rGETCONTENTCOM\u0010\u0081\u0001\u0012\u0013" +
      "\n\u000eREADNEWCONTENT\u0010\u0082\u0001\u0012\u0010\n\u000bFOLLO" +
      "WBYCID\u0010\u0083\u0001\u0012\u0018\n\u0013READNEWCONTENTBYC" +
      "ID\u0010\u0084\u0001\u0012\u0014\n\u000fSETFOLLOWSTATUS\u0010\u0085\u0001\u0012\u000f" +
      "\n\nGETSUBJECT\u0010\u0086\u0001\u0012\u0014\n\u000fGETNEWCONTENTI" +
      "D\u0010\u0087\u0001\u0012\u0011\n\fCHECKCONTENT\u0010\u0088\u0001\u0012\u0014\n\u000fC" +
      "HECKCONTENTVER\u0010\u0089\u0001\u0012\u0012\n\rGETCONTENTNEW\u0010\u008a" +
      "\u0001*\u001f\n\u0006Encode\u0012\b\n\u0004NONE\u0010\u0000\u0012\u000b\n\u0007ENC" +
      "RYPT\u0010\u0001*<\n\u0007NetType\u0012\u0006\n\u0002G2\u0010\u0000\u0012\u0006\n\u0002" +
      "G3\u0010\u0001\u0012\u0006\n\u0002G4\u0010\u0002\u0012\b\n\u0004WIFI\u0010\u0003\u0012\u000f\n\u000bU" +
      "NKNOWN_NET\u0010\u0004*t\n\fResponseType\u0012\b\n\u0004NU" +
      "LL\u0010\u0000\u0012\u000b\n\u0007SUCCESS\u0010\u0001\u0012\f\n\bNO_LOGIN\u0010\u0002\u0012" +
      "\u0010\n\fRESULT_EMPTY\u0010\n\u0012\u000f\n\u000bINNER_ERROR\u0010d\u0012" +
      "\u000e\n\tPAR_ERROR\u0010\u00c8\u0001\u0012\f\n\u0007UNKNOWN\u0010\u008fN*)\n\bMo" +
      "bileOs\u0012\u000b\n\u0007ANDROID\u0010\u0000\u0012\u0007\n\u0003IOS\u0010\u0001\u0012\u0007" +
      "\n\u0003WIN\u0010\u0002*#\n\nStringType\u0012\n\n\u0006Normal\u0010\u0001\u0012\t" +
      "\n\u0005Quote\u0010\u0002*8\n\fCCommentType\u0012\r\n\tTOCONTENT" +
      "\u0010\u0001\u0012\r\n\tTOCOMMENT\u0010\u0002\u0012\n\n\u0006TOGOOD\u0010\u0003*G\n\bC" +
      "COpType\u0012\u000b\n\u0007Comment\u0010\u0001\u0012\b\n\u0004Good\u0010\u0002\u0012\t\n" +
      "\u0005Share\u0010\u0003\u0012\f\n\bFavorite\u0010\u0004\u0012\u000b\n\u0007Tipoffs\u0010\u0005*" +
      "4\n\tCUserType\u0012\b\n\u0004THIS\u0010\u0000\u0012\u0006\n\u0002QQ\u0010\u0001\u0012\t" +
      "\n\u0005WEIBO\u0010\u0002\u0012\n\n\u0006WEIXIN\u0010\u0003*2\n\fCMessageType\u0012\u0007" +
      "\n\u0003C2C\u0010\u0001\u0012\u0007\n\u0003G2C\u0010\u0002\u0012\u0007\n\u0003C2G\u0010\u0003\u0012\u0007\n\u0003" +
      "DEC\u0010\u0004*E\n\u000bCReportType\u0012\u0007\n\u0003ADV\u0010\u0001\u0012\u0007\n\u0003S" +
      "EX\u0010\u0002\u0012\r\n\tSENSITIVE\u0010\u0003\u0012\n\n\u0006RUMOUR\u0010\u0004\u0012\t\n\u0005O" +
      "THER\u0010\u0005*O\n\tCFileType\u0012\n\n\u0006FT_IMG\u0010\u0001\u0012\u000b\n\u0007FT" +
      "_WEBP\u0010\u0002\u0012\u000b\n\u0007FT_FILE\u0010\u0003\u0012\n\n\u0006FT_APK\u0010\u0004\u0012\u0010\n" +
      "\fFT_USER_HEAD\u0010\u0005*7\n\nCStickType\u0012\u000b\n\u0007CT_F" +
      "ILE\u0010\u0001\u0012\u000e\n\nCT_SUBJECT\u0010\u0002\u0012\f\n\bCT_EVENT\u0010\u0003*$\n\n" +
      "RelateType\u0012\u000b\n\u0007RT_FILE\u0010\u0001\u0012\t\n\u0005RT_H5\u0010\u0002*-\n\u0010C" +
      "ategoryPageType\u0012\f\n\bCP_BRIEF\u0010\u0001\u0012\u000b\n\u0007CP_LIS" +
      "T\u0010\u0002*)\n\u0006CAlign\u0012\b\n\u0004LEFT\u0010\u0001\u0012\n\n\u0006MIDDLE\u0010\u0002\u0012" +
      "\t\n\u0005RIGHT\u0010\u0003"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner2();
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // The file descriptor and the per-message descriptors and accessor tables
  // below are filled in by DescriptorAssigner2 once the file is built.
  static Descriptors.FileDescriptor fileDescriptor;

  static Descriptors.Descriptor serverAddressDescriptor;
  static GeneratedMessage.FieldAccessorTable serverAddressTable;
  static Descriptors.Descriptor mobileInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable mobileInfoTable;
  static Descriptors.Descriptor appVersionDescriptor;
  static GeneratedMessage.FieldAccessorTable appVersionTable;
  static Descriptors.Descriptor cContentDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentTable;
  static Descriptors.Descriptor cContentIdDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentIdTable;
  static Descriptors.Descriptor cContentIdWithCategoryIdDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentIdWithCategoryIdTable;
  static Descriptors.Descriptor cContentIdListDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentIdListTable;
  static Descriptors.Descriptor cContentCountDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentCountTable;
  static Descriptors.Descriptor cContentCountListDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentCountListTable;
  static Descriptors.Descriptor cContentSimpleDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentSimpleTable;
  static Descriptors.Descriptor cContentSimpleListDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentSimpleListTable;
  static Descriptors.Descriptor cRefreshDataDescriptor;
  static GeneratedMessage.FieldAccessorTable cRefreshDataTable;
  static Descriptors.Descriptor cStringDescriptor;
  static GeneratedMessage.FieldAccessorTable cStringTable;
  static Descriptors.Descriptor cStringListDescriptor;
  static GeneratedMessage.FieldAccessorTable cStringListTable;
  static Descriptors.Descriptor cContentListDescriptor;
  static GeneratedMessage.FieldAccessorTable cContentListTable;
  static Descriptors.Descriptor cImageDataDescriptor;
  static GeneratedMessage.FieldAccessorTable cImageDataTable;
  static Descriptors.Descriptor cImageArrayDescriptor;
  static GeneratedMessage.FieldAccessorTable cImageArrayTable;
  static Descriptors.Descriptor cStrArrayDescriptor;
  static GeneratedMessage.FieldAccessorTable cStrArrayTable;
  static Descriptors.Descriptor cCommentDescriptor;
  static GeneratedMessage.FieldAccessorTable cCommentTable;
  static Descriptors.Descriptor cUserInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable cUserInfoTable;
  static Descriptors.Descriptor cUserSimpleInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable cUserSimpleInfoTable;
  static Descriptors.Descriptor cUserSimpleInfoListDescriptor;
  static GeneratedMessage.FieldAccessorTable cUserSimpleInfoListTable;
  static Descriptors.Descriptor cMessageDescriptor;
  static GeneratedMessage.FieldAccessorTable cMessageTable;
  static Descriptors.Descriptor cMessageListDescriptor;
  static GeneratedMessage.FieldAccessorTable cMessageListTable;
  static Descriptors.Descriptor feedBackDescriptor;
  static GeneratedMessage.FieldAccessorTable feedBackTable;
  static Descriptors.Descriptor contentWithCategoryIdDescriptor;
  static GeneratedMessage.FieldAccessorTable contentWithCategoryIdTable;
  static Descriptors.Descriptor eventIdWithCategoryIdDescriptor;
  static GeneratedMessage.FieldAccessorTable eventIdWithCategoryIdTable;
  static Descriptors.Descriptor stickDataDescriptor;
  static GeneratedMessage.FieldAccessorTable stickDataTable;
  static Descriptors.Descriptor termDescriptor;
  static GeneratedMessage.FieldAccessorTable termTable;
  static Descriptors.Descriptor relateDataDescriptor;
  static GeneratedMessage.FieldAccessorTable relateDataTable;
  static Descriptors.Descriptor cCategoryDescriptor;
  static GeneratedMessage.FieldAccessorTable cCategoryTable;
  static Descriptors.Descriptor eventDataDescriptor;
  static GeneratedMessage.FieldAccessorTable eventDataTable;
  static Descriptors.Descriptor textImageContentDescriptor;
  static GeneratedMessage.FieldAccessorTable textImageContentTable;
  static Descriptors.Descriptor textImageDataDescriptor;
  static GeneratedMessage.FieldAccessorTable textImageDataTable;
  static Descriptors.Descriptor followDataDescriptor;
  static GeneratedMessage.FieldAccessorTable followDataTable;
  static Descriptors.Descriptor subjectDataDescriptor;
  static GeneratedMessage.FieldAccessorTable subjectDataTable;
}
