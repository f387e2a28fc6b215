package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of TextImageResponse: iRet (1) and repeated items (2).
 */
public final class TextImageResponseBuilder extends
        GeneratedMessage.Builder<TextImageResponseBuilder> {

    // Bit 0x1: iRet set; bit 0x2: items is this builder's own list
    private int bitField0;
    private int iRet;
    private List<ReqHeader> items = Collections.emptyList();

    private TextImageResponseBuilder() {
    }

    /**
     * The parent is not kept: this message has no nested builders to report changes to.
     */
    TextImageResponseBuilder(Object parent) {
    }

    static TextImageResponseBuilder create() {
        return new TextImageResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TextImageResponse.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public TextImageResponse getDefaultInstanceForType() {
        return TextImageResponse.getDefaultInstance();
    }

    @Override
    public TextImageResponse build() {
        TextImageResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TextImageResponse buildPartial() {
        TextImageResponse result = new TextImageResponse(this);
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

    public TextImageResponseBuilder mergeFrom(TextImageResponse other) {
        if (other.hasIRet()) {
            setIRet(other.getIRet());
        }
        for (ReqHeader item : other.getItems()) {
            addItem(item);
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public TextImageResponseBuilder setIRet(int value) {
        bitField0 |= 0x00000001;
        iRet = value;
        onChanged();
        return this;
    }

    public TextImageResponseBuilder addItem(ReqHeader value) {
        if ((bitField0 & 0x00000002) != 0x00000002) {
            items = new ArrayList<ReqHeader>(items);
            bitField0 |= 0x00000002;
        }
        items.add(value);
        onChanged();
        return this;
    }
}
