/*
 * Marker type that Statistics implements; it adds nothing to MessageOrBuilder.
 */
package com.a.a.proto;

import com.google.protobuf.MessageOrBuilder;

public interface StatisticsOrBuilder extends MessageOrBuilder {
}
