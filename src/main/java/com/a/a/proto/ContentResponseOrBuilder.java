/*
 * Marker type for ContentResponse and its builder, adding no methods.
 */
package com.a.a.proto;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ContentResponseOrBuilder extends MessageOrBuilder {
  
}
