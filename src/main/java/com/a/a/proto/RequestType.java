/*
 * Enumerates request kinds, each with a wire number, and converts between those numbers, the
 * constants and their descriptors in CDataProto. The numbers are sparse: 0, 10 and 20, then a run
 * from 100 to 138. As a result, the descriptor position (index) and the wire number differ for
 * every constant after NULLTYPE. forNumber maps numbers to constants through an explicit switch,
 * while getValueDescriptor uses the index, not the number, to find a constant's descriptor.
 */
package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum RequestType
        implements ProtocolMessageEnum {
    /**
     * <code>NULLTYPE = 0;</code>
     */
    NULLTYPE(0, 0),
    /**
     * <code>INIT = 10;</code>
     */
    INIT(1, 10),
    /**
     * <code>LOGIN = 20;</code>
     */
    LOGIN(2, 20),
    /**
     * <code>GETCONTENTID = 100;</code>
     */
    GETCONTENTID(3, 100),
    /**
     * <code>GETCONTENT = 101;</code>
     */
    GETCONTENT(4, 101),
    /**
     * <code>GETCOMMENT = 102;</code>
     */
    GETCOMMENT(5, 102),
    /**
     * <code>GETGOOD = 103;</code>
     */
    GETGOOD(6, 103),
    /**
     * <code>ADDCOMMENT = 104;</code>
     */
    ADDCOMMENT(7, 104),
    /**
     * <code>ADDGOOD = 105;</code>
     */
    ADDGOOD(8, 105),
    /**
     * <code>ADDFAVORITE = 106;</code>
     */
    ADDFAVORITE(9, 106),
    /**
     * <code>GETFAVORITE = 107;</code>
     */
    GETFAVORITE(10, 107),
    /**
     * <code>REFRESHCONTENT = 108;</code>
     */
    REFRESHCONTENT(11, 108),
    /**
     * <code>SENDFEEDBACK = 109;</code>
     */
    SENDFEEDBACK(12, 109),
    /**
     * <code>GETFEEDBACK = 110;</code>
     */
    GETFEEDBACK(13, 110),
    /**
     * <code>COMPLAIN = 111;</code>
     */
    COMPLAIN(14, 111),
    /**
     * <code>GETNOTIFYMESSAGE = 112;</code>
     */
    GETNOTIFYMESSAGE(15, 112),
    /**
     * <code>CSYNC = 113;</code>
     */
    CSYNC(16, 113),
    /**
     * <code>LOGOUT = 114;</code>
     */
    LOGOUT(17, 114),
    /**
     * <code>INVITECODE = 115;</code>
     */
    INVITECODE(18, 115),
    /**
     * <code>ADDSHARE = 116;</code>
     */
    ADDSHARE(19, 116),
    /**
     * <code>GETFILE = 117;</code>
     */
    GETFILE(20, 117),
    /**
     * <code>GETCONTENTDETAIL = 118;</code>
     */
    GETCONTENTDETAIL(21, 118),
    /**
     * <code>GETSTICK = 119;</code>
     */
    GETSTICK(22, 119),
    /**
     * <code>USERLOGIN = 120;</code>
     */
    USERLOGIN(23, 120),
    /**
     * <code>USERREGIST = 121;</code>
     */
    USERREGIST(24, 121),
    /**
     * <code>SETUSERINFO = 122;</code>
     */
    SETUSERINFO(25, 122),
    /**
     * <code>GETUSERINFO = 123;</code>
     */
    GETUSERINFO(26, 123),
    /**
     * <code>FINDUSERPWD = 124;</code>
     */
    FINDUSERPWD(27, 124),
    /**
     * <code>GETCONTENTTITLE = 125;</code>
     */
    GETCONTENTTITLE(28, 125),
    /**
     * <code>FOLLOW = 126;</code>
     */
    FOLLOW(29, 126),
    /**
     * <code>GETFOLLOW = 127;</code>
     */
    GETFOLLOW(30, 127),
    /**
     * <code>GETTEXTIMAGECONTENT = 128;</code>
     */
    GETTEXTIMAGECONTENT(31, 128),
    /**
     * <code>GETCONTENTCOM = 129;</code>
     */
    GETCONTENTCOM(32, 129),
    /**
     * <code>READNEWCONTENT = 130;</code>
     */
    READNEWCONTENT(33, 130),
    /**
     * <code>FOLLOWBYCID = 131;</code>
     */
    FOLLOWBYCID(34, 131),
    /**
     * <code>READNEWCONTENTBYCID = 132;</code>
     */
    READNEWCONTENTBYCID(35, 132),
    /**
     * <code>SETFOLLOWSTATUS = 133;</code>
     */
    SETFOLLOWSTATUS(36, 133),
    /**
     * <code>GETSUBJECT = 134;</code>
     */
    GETSUBJECT(37, 134),
    /**
     * <code>GETNEWCONTENTID = 135;</code>
     */
    GETNEWCONTENTID(38, 135),
    /**
     * <code>CHECKCONTENT = 136;</code>
     */
    CHECKCONTENT(39, 136),
    /**
     * <code>CHECKCONTENTVER = 137;</code>
     */
    CHECKCONTENTVER(40, 137),
    /**
     * <code>GETCONTENTNEW = 138;</code>
     */
    GETCONTENTNEW(41, 138),
    /**
     * Ends the constant list; a new constant needs a matching forNumber case and a value at the
     * same index in the CDataProto descriptor.
     */
    ;

    /**
     * Lookup object for protobuf code; it resolves numbers through forNumber, so it returns null
     * for the same numbers.
     */
    private static Internal.EnumLiteMap internalValueMap =
            new RequestTypeValueMap();
    private static final RequestType[] values = values();

    /**
     * Only the listed numbers map to constants; any gap returns null, e.g. 11 or 99 between LOGIN
     * and GETCONTENTID, as does 139, past GETCONTENTNEW.
     */
    public static RequestType forNumber(int value) {
        switch (value) {
            case 0:
                return NULLTYPE;
            case 10:
                return INIT;
            case 20:
                return LOGIN;
            case 100:
                return GETCONTENTID;
            case 101:
                return GETCONTENT;
            case 102:
                return GETCOMMENT;
            case 103:
                return GETGOOD;
            case 104:
                return ADDCOMMENT;
            case 105:
                return ADDGOOD;
            case 106:
                return ADDFAVORITE;
            case 107:
                return GETFAVORITE;
            case 108:
                return REFRESHCONTENT;
            case 109:
                return SENDFEEDBACK;
            case 110:
                return GETFEEDBACK;
            case 111:
                return COMPLAIN;
            case 112:
                return GETNOTIFYMESSAGE;
            case 113:
                return CSYNC;
            case 114:
                return LOGOUT;
            case 115:
                return INVITECODE;
            case 116:
                return ADDSHARE;
            case 117:
                return GETFILE;
            case 118:
                return GETCONTENTDETAIL;
            case 119:
                return GETSTICK;
            case 120:
                return USERLOGIN;
            case 121:
                return USERREGIST;
            case 122:
                return SETUSERINFO;
            case 123:
                return GETUSERINFO;
            case 124:
                return FINDUSERPWD;
            case 125:
                return GETCONTENTTITLE;
            case 126:
                return FOLLOW;
            case 127:
                return GETFOLLOW;
            case 128:
                return GETTEXTIMAGECONTENT;
            case 129:
                return GETCONTENTCOM;
            case 130:
                return READNEWCONTENT;
            case 131:
                return FOLLOWBYCID;
            case 132:
                return READNEWCONTENTBYCID;
            case 133:
                return SETFOLLOWSTATUS;
            case 134:
                return GETSUBJECT;
            case 135:
                return GETNEWCONTENTID;
            case 136:
                return CHECKCONTENT;
            case 137:
                return CHECKCONTENTVER;
            case 138:
                return GETCONTENTNEW;
            // Unknown numbers, including negative ones, fall through to null rather than an
            // exception.
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // First enum in the CDataProto file descriptor; this position must match the declaration
        // order there.
        return CDataProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * index is the position in the descriptor's value list and number the wire value: INIT has
     * index 1 but number 10, and GETCONTENTNEW index 41 but number 138.
     */
    private final int index;
    private final int number;

    /**
     * Arguments are (index, number); swapped, LOGIN would resolve to the descriptor value at
     * position 20 instead of 2.
     */
    private RequestType(int index, int number) {
        this.index = index;
        this.number = number;
    }

    /**
     * Returns the wire number that protobuf writes, not the ordinal or index.
     */
    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // Looks up by index because the descriptor's value list follows declaration order, not
        // number; GETCONTENT (index 4, number 101) resolves through get(4).
        return getDescriptor().getValues().get(index);
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
}
