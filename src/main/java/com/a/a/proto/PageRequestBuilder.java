package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of PageRequest: info (1), offset (2), limit (3) and body (4).
 */
public final class PageRequestBuilder extends
        GeneratedMessage.Builder<PageRequestBuilder> implements PageRequestOrBuilder {

    private int bitField0_;
    private ContentItem info = ContentItem.getDefaultInstance();
    private int offset;
    private int limit;
    private Object body = "";

    private PageRequestBuilder() {
    }

    /**
     * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
     * may name), is not kept: these messages have no nested builders to report changes to.
     */
    PageRequestBuilder(Object parent) {
    }

    static PageRequestBuilder create() {
        return new PageRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PageRequest.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public PageRequest getDefaultInstanceForType() {
        return PageRequest.getDefaultInstance();
    }

    @Override
    public PageRequest build() {
        PageRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageRequest buildPartial() {
        PageRequest result = new PageRequest(this);
        result.bitField0_ = bitField0_;
        result.info = info;
        result.offset = offset;
        result.limit = limit;
        result.body = body;
        onBuilt();
        return result;
    }

    public PageRequestBuilder mergeFrom(PageRequest other) {
        if (other == PageRequest.getDefaultInstance()) return this;
        if (other.hasInfo()) {
            setInfo(other.getInfo());
        }
        if (other.hasOffset()) {
            setOffset(other.getOffset());
        }
        if (other.hasLimit()) {
            setLimit(other.getLimit());
        }
        if (other.hasBody()) {
            bitField0_ |= 0x00000008;
            body = other.body;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public PageRequestBuilder setInfo(ContentItem value) {
        bitField0_ |= 0x00000001;
        info = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder setOffset(int value) {
        bitField0_ |= 0x00000002;
        offset = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder setLimit(int value) {
        bitField0_ |= 0x00000004;
        limit = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder setBody(String value) {
        bitField0_ |= 0x00000008;
        body = value;
        onChanged();
        return this;
    }
}
