/*
 * Marker shared by message and builder, adding nothing to MessageOrBuilder.
 */
package com.a.a.proto;

import com.google.protobuf.MessageOrBuilder;

public interface RequestPacketOrBuilder extends MessageOrBuilder {
}
