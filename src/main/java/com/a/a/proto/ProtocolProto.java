package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProtocolProto {
    static Descriptors.Descriptor reqHeaderDescriptor;
    static GeneratedMessage.FieldAccessorTable reqHeaderAccessorTable;
    static Descriptors.Descriptor rspHeaderDescriptor;
    static GeneratedMessage.FieldAccessorTable rspHeaderAccessorTable;
    static Descriptors.Descriptor requestDescriptor;
    static GeneratedMessage.FieldAccessorTable requestAccessorTable;
    static Descriptors.Descriptor responseDescriptor;
    static GeneratedMessage.FieldAccessorTable responseAccessorTable;

    static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of CProtocol.proto, which depends on CData.proto
        String[] descriptorData = {"\n\u000fCProtocol.proto\u0012\u0015com.cy.smart.protocol\u001a\u000bCD" +
                "ata.proto\"\u008a\u0002\n\nCReqHeader\u0012\u0011\n\u0006userId\u0018\u0001 \u0002" +
                "(\u0003:\u00010\u0012\u0011\n\tsessionId\u0018\u0002 \u0001(\t\u0012\u0010\n\bclientI" +
                "p\u0018\u0003 \u0002(\u0005\u0012/\n\u0007netType\u0018\u0004 \u0002(\u000e2\u001e.com." +
                "cy.smart.protocol.NetType\u0012\u000f\n\u0007channel\u0018\u0005 \u0001(\t\u0012+\n" +
                "\u0002os\u0018\u0006 \u0002(\u000e2\u001f.com.cy.smart.protocol.MobileOs\u00121\n" +
                "\u0006mobile\u0018\u0007 \u0001(\u000b2!.com.cy.smart.protocol.MobileInfo\u0012\u0013" +
                "\n\u000bpackageName\u0018\b \u0001(\t\u0012\r\n\u0005appId\u0018\t \u0001(\u0005\"Q\n" +
                "\nCRspHeader\u0012\u000e\n\u0006userId\u0018\u0001 \u0002(\u0003\u00123\n\u0006r" +
                "esult\u0018\u0002 \u0002(\u000e2#.com.cy.smart.protocol.Response" +
                "Type\"\u00c3\u0001\n\bCRequest\u0012\u000e\n\u0003ver\u0018\u0001 \u0002(\u0005:\u00014\u0012" +
                "3\n\u0006encode\u0018\u0002 \u0002(\u000e2\u001d.com.cy.smart.protocol.Encode:\u0004" +
                "NONE\u00123\n\u0007msgType\u0018\u0003 \u0002(\u000e2\".com.cy.smart.p" +
                "rotocol.MessageType\u0012\u0011\n\trequestId\u0018\u0004 \u0002(\u0003\u0012\u000e\n\u0006" +
                "header\u0018\u0005 \u0002(\f\u0012\f\n\u0004body\u0018\u0006 \u0002(\f\u0012\f\n\u0004time\u0018" +
                "\u0007 \u0001(\u0003\"\u00c1\u0001\n\tCResponse\u0012\u000b\n\u0003ver\u0018\u0001 \u0002(\u0005\u00123\n\u0006encode" +
                "\u0018\u0002 \u0002(\u000e2\u001d.com.cy.smart.protocol.Encode:\u0004NONE\u00123\n\u0007msgType" +
                "\u0018\u0003 \u0002(\u000e2\".com.cy.smart.protocol.MessageType\u0012\u0011" +
                "\n\trequestId\u0018\u0004 \u0002(\u0003\u0012\u000e\n\u0006header\u0018\u0005 \u0002(\f\u0012\f\n\u0004bod" +
                "y\u0018\u0006 \u0002(\f\u0012\f\n\u0004time\u0018\u0007 \u0001(\u0003"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new DescriptorAssigner3();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        CDataProto.getDescriptor(),
                }, assigner);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
