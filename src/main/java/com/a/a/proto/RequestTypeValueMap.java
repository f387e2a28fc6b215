/*
 * Adapts RequestType.forNumber to protobuf's number lookup interface, so unknown numbers such as
 * 11 give null.
 */
package com.a.a.proto;

import com.google.protobuf.Internal;

final class RequestTypeValueMap implements Internal.EnumLiteMap {
    public RequestType forNumber(int value) {
        return RequestType.forNumber(value);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int i) {
        return this.forNumber(i);
    }
}
