/*
 * Read interface ReqHeader implements; adds nothing to MessageOrBuilder.
 */
package com.a.a.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ReqHeaderOrBuilder extends MessageOrBuilder {

}
