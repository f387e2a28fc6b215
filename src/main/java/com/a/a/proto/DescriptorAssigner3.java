/*
 * Called back by the protobuf runtime once the serialized protocol file descriptor has been built.
 * It stores the root descriptor in ProtocolProto, fetches the four message types by their
 * declaration index, and builds a reflection accessor table for each one. ProtocolProto's static
 * initializer passes an instance of this class to internalBuildGeneratedFileFrom, so all of these
 * statics are filled during class initialization.
 */
package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner3 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
        // Must come first, because every lookup below goes through getDescriptor.
        ProtocolProto.descriptor = root;
        // Indexes 0 to 3 follow the message order in the descriptor, so reordering the messages
        // means changing these indexes.
        ProtocolProto.reqHeaderDescriptor =
                ProtocolProto.getDescriptor().getMessageTypes().get(0);
        // Names must follow the descriptor's field order, because each one is matched by
        // reflection to its accessor methods.
        ProtocolProto.reqHeaderAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ProtocolProto.reqHeaderDescriptor,
                new String[]{"UserId", "SessionId",
                        "ClientIp", "NetType", "Channel", "Os", "Mobile", "PackageName", "AppId",});
        ProtocolProto.rspHeaderDescriptor =
                ProtocolProto.getDescriptor().getMessageTypes().get(1);
        ProtocolProto.rspHeaderAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ProtocolProto.rspHeaderDescriptor,
                new String[]{"UserId", "Result",});
        ProtocolProto.requestDescriptor =
                ProtocolProto.getDescriptor().getMessageTypes().get(2);
        ProtocolProto.requestAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ProtocolProto.requestDescriptor,
                new String[]{"Ver", "Encode",
                        "MsgType", "RequestId", "Header", "Body", "Time",});
        ProtocolProto.responseDescriptor =
                ProtocolProto.getDescriptor().getMessageTypes().get(3);
        ProtocolProto.responseAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ProtocolProto.responseDescriptor,
                new String[]{"Ver", "Encode",
                        "MsgType", "RequestId", "Header", "Body", "Time",});
        // Null tells the runtime that no extension registry is needed for this file.
        return null;
    }
}
