/*
 * Interface that DeviceInfo implements; it adds nothing to MessageOrBuilder.
 */
package com.a.a.proto;

import com.google.protobuf.MessageOrBuilder;

public interface DeviceInfoOrBuilder extends
        MessageOrBuilder {
}
