/*
 * Adapts NetworkType.forNumber to protobuf's number lookup interface; unknown numbers give null.
 */
package com.a.a.proto;

import com.google.protobuf.Internal;

final class NetworkTypeValueMap implements Internal.EnumLiteMap {
    public NetworkType forNumber(int value) {
        return NetworkType.forNumber(value);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int i) {
        return this.forNumber(i);
    }
}
