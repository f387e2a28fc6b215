package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ContentList: code (1), total (2), timestamp (3), repeated items (4) and flag (5).
 */
public final class ContentListBuilder extends
        GeneratedMessage.Builder<ContentListBuilder> implements ContentListOrBuilder {

    // Presence bits as in ContentList, plus 0x10 once items is this builder's own list
    private int bitField0;
    private int code;
    private int total;
    private long timestamp;
    private List items = Collections.emptyList();
    private int flag;

    private ContentListBuilder() {
    }

    /**
     * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
     * may name), is not kept: these messages have no nested builders to report changes to.
     */
    ContentListBuilder(Object parent) {
    }

    static ContentListBuilder create() {
        return new ContentListBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ContentList.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ContentList getDefaultInstanceForType() {
        return ContentList.getDefaultInstance();
    }

    @Override
    public ContentList build() {
        ContentList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ContentList buildPartial() {
        ContentList result = new ContentList(this);
        result.bitField0 = bitField0 & 0x0000000f;
        result.code = code;
        result.total = total;
        result.timestamp = timestamp;
        if ((bitField0 & 0x00000010) == 0x00000010) {
            items = Collections.unmodifiableList(items);
            bitField0 &= ~0x00000010;
        }
        result.items = items;
        result.flag = flag;
        onBuilt();
        return result;
    }

    public ContentListBuilder mergeFrom(ContentList other) {
        if (other == ContentList.getDefaultInstance()) return this;
        if (other.hasCode()) {
            setCode(other.getCode());
        }
        if (other.hasTotal()) {
            setTotal(other.getTotal());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        for (int i = 0; i < other.getItemCount(); i++) {
            addItem(other.getItem(i));
        }
        if (other.hasFlag()) {
            setFlag(other.getFlag());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public ContentListBuilder setCode(int value) {
        bitField0 |= 0x00000001;
        code = value;
        onChanged();
        return this;
    }

    public ContentListBuilder setTotal(int value) {
        bitField0 |= 0x00000002;
        total = value;
        onChanged();
        return this;
    }

    public ContentListBuilder setTimestamp(long value) {
        bitField0 |= 0x00000004;
        timestamp = value;
        onChanged();
        return this;
    }

    public ContentListBuilder addItem(ContentItem value) {
        if ((bitField0 & 0x00000010) != 0x00000010) {
            items = new ArrayList(items);
            bitField0 |= 0x00000010;
        }
        items.add(value);
        onChanged();
        return this;
    }

    public ContentListBuilder setFlag(int value) {
        bitField0 |= 0x00000008;
        flag = value;
        onChanged();
        return this;
    }
}
