package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of FollowListResult: iRet (1) and repeated items (2).
 */
public final class FollowListResultBuilder extends
        GeneratedMessage.Builder<FollowListResultBuilder> {

    // Bit 0x1: iRet set; bit 0x2: items is this builder's own list
    private int bitField0;
    private int iRet;
    private List<PageRequest> items = Collections.emptyList();

    private FollowListResultBuilder() {
    }

    /**
     * The parent is not kept: this message has no nested builders to report changes to.
     */
    FollowListResultBuilder(Object parent) {
    }

    static FollowListResultBuilder create() {
        return new FollowListResultBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FollowListResult.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public FollowListResult getDefaultInstanceForType() {
        return FollowListResult.getDefaultInstance();
    }

    @Override
    public FollowListResult build() {
        FollowListResult result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FollowListResult buildPartial() {
        FollowListResult result = new FollowListResult(this);
        result.bitField0 = bitField0 & 0x00000001;
        result.iRet = iRet;
        if ((bitField0 & 0x00000002) == 0x00000002) {
            items = Collections.unmodifiableList(items);
            bitField0 &= ~0x00000002;
        }
        result.items = items;
        onBuilt();
        return result;
    }

    public FollowListResultBuilder mergeFrom(FollowListResult other) {
        if (other.hasIRet()) {
            setIRet(other.getIRet());
        }
        for (PageRequest item : other.getItems()) {
            addItem(item);
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public FollowListResultBuilder setIRet(int value) {
        bitField0 |= 0x00000001;
        iRet = value;
        onChanged();
        return this;
    }

    public FollowListResultBuilder addItem(PageRequest value) {
        if ((bitField0 & 0x00000002) != 0x00000002) {
            items = new ArrayList<PageRequest>(items);
            bitField0 |= 0x00000002;
        }
        items.add(value);
        onChanged();
        return this;
    }
}
