/*
 * Maps the network types G2, G3, G4, WIFI and UNKNOWN_NET to wire numbers 0 to 4 and back, and
 * links each constant to its descriptor in CDataProto's file descriptor.
 */
package com.a.a.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 *网络类型
 * </pre>
 */
public enum NetworkType
        implements ProtocolMessageEnum {
    /**
     * <code>G2 = 0;</code>
     */
    G2(0, 0),
    /**
     * <code>G3 = 1;</code>
     */
    G3(1, 1),
    /**
     * <code>G4 = 2;</code>
     */
    G4(2, 2),
    /**
     * <code>WIFI = 3;</code>
     */
    WIFI(3, 3),
    /**
     * <code>UNKNOWN_NET = 4;</code>
     */
    UNKNOWN_NET(4, 4),
    ;

    /**
     * Lookup object for protobuf code that resolves numbers through forNumber.
     */
    private static Internal.EnumLiteMap valueMap = new NetworkTypeValueMap();
    private static final NetworkType[] values = values();

    /**
     * Returns null for any number outside 0 to 4, e.g. 5, so callers must handle a missing result.
     */
    public static NetworkType forNumber(int value) {
        switch (value) {
            case 0:
                return G2;
            case 1:
                return G3;
            case 2:
                return G4;
            case 3:
                return WIFI;
            case 4:
                return UNKNOWN_NET;
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Picks the third enum declared in the CDataProto file descriptor; this position must
        // match the declaration order there.
        return CDataProto.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * index is the constant's position in the descriptor's value list and number is its wire
     * value; the two are equal for every constant here.
     */
    private final int index;
    private final int number;

    private NetworkType(int index, int number) {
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
