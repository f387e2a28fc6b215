package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of ContentDataResponse: count (1) and the content list (2).
 */
public final class ContentDataResponseBuilder extends
        GeneratedMessage.Builder<ContentDataResponseBuilder> {

    // Presence bits as in ContentDataResponse
    private int bitField0;
    private int count;
    private CContentList content = CContentList.getDefaultInstance();

    private ContentDataResponseBuilder() {
    }

    /**
     * The parent is not kept: the list is held as a built message, not as a nested builder.
     */
    ContentDataResponseBuilder(Object parent) {
    }

    static ContentDataResponseBuilder create() {
        return new ContentDataResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ContentDataResponse.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ContentDataResponse getDefaultInstanceForType() {
        return ContentDataResponse.getDefaultInstance();
    }

    @Override
    public ContentDataResponse build() {
        ContentDataResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ContentDataResponse buildPartial() {
        ContentDataResponse result = new ContentDataResponse(this);
        result.bitField0 = bitField0;
        result.count = count;
        result.content = content;
        onBuilt();
        return result;
    }

    public ContentDataResponseBuilder mergeFrom(ContentDataResponse other) {
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasContent()) {
            setContent(other.getContent());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public ContentDataResponseBuilder setCount(int value) {
        bitField0 |= 0x00000001;
        count = value;
        onChanged();
        return this;
    }

    public ContentDataResponseBuilder setContent(CContentList value) {
        bitField0 |= 0x00000002;
        content = value;
        onChanged();
        return this;
    }
}
