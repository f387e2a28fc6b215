/*
 * Maps the platforms ANDROID, IOS and WIN to wire numbers 0, 1 and 2 and back, and links each
 * constant to its descriptor in CDataProto.
 */
package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Platform
        implements ProtocolMessageEnum {
    /**
     * <code>ANDROID = 0;</code>
     */
    ANDROID(0, 0),
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1, 1),
    /**
     * <code>WIN = 2;</code>
     */
    WIN(2, 2),
    ;

    private static Internal.EnumLiteMap valueMap = new PlatformValueMap();
    private static final Platform[] values = values();

    /**
     * Returns null for unknown numbers, e.g. 3; DeviceInfo's stream constructor then keeps the raw
     * number as an unknown field.
     */
    public static Platform forNumber(int value) {
        switch (value) {
            case 0:
                return ANDROID;
            case 1:
                return IOS;
            case 2:
                return WIN;
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Fifth enum in the CDataProto file descriptor; this position must match the declaration
        // order there.
        return CDataProto.getDescriptor().getEnumTypes().get(4);
    }

    /**
     * index selects the descriptor value and number is what goes on the wire; the two coincide for
     * every constant here.
     */
    private final int index;
    private final int number;

    private Platform(int index, int number) {
        this.index = index;
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        return getDescriptor().getValues().get(index);
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
}
