/*
 * Adapts Platform.forNumber to protobuf's number lookup interface; numbers it does not know give
 * null.
 */
package com.a.a.proto;

import com.google.protobuf.Internal;

final class PlatformValueMap implements Internal.EnumLiteMap {
    public Platform forNumber(int value) {
        return Platform.forNumber(value);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int i) {
        return this.forNumber(i);
    }
}
