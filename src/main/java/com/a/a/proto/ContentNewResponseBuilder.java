package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ContentNewResponse: count (1), repeated contents (2) and repeated headers (3).
 */
public final class ContentNewResponseBuilder extends
        GeneratedMessage.Builder<ContentNewResponseBuilder> {

    // Bit 0x1: count set; 0x2 and 0x4: contents and headers are this builder's own lists
    private int bitField0;
    private int count;
    private List<ContentInfo> contents = Collections.emptyList();
    private List<ReqHeader> headers = Collections.emptyList();

    private ContentNewResponseBuilder() {
    }

    /**
     * The parent is not kept: this message has no nested builders to report changes to.
     */
    ContentNewResponseBuilder(Object parent) {
    }

    static ContentNewResponseBuilder create() {
        return new ContentNewResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ContentNewResponse.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ContentNewResponse getDefaultInstanceForType() {
        return ContentNewResponse.getDefaultInstance();
    }

    @Override
    public ContentNewResponse build() {
        ContentNewResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ContentNewResponse buildPartial() {
        ContentNewResponse result = new ContentNewResponse(this);
        result.bitField0 = bitField0 & 0x00000001;
        result.count = count;
        if ((bitField0 & 0x00000002) == 0x00000002) {
            contents = Collections.unmodifiableList(contents);
            bitField0 &= ~0x00000002;
        }
        result.contents = contents;
        if ((bitField0 & 0x00000004) == 0x00000004) {
            headers = Collections.unmodifiableList(headers);
            bitField0 &= ~0x00000004;
        }
        result.headers = headers;
        onBuilt();
        return result;
    }

    public ContentNewResponseBuilder mergeFrom(ContentNewResponse other) {
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        for (ContentInfo content : other.getContents()) {
            addContent(content);
        }
        for (ReqHeader header : other.getHeaders()) {
            addHeader(header);
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public ContentNewResponseBuilder setCount(int value) {
        bitField0 |= 0x00000001;
        count = value;
        onChanged();
        return this;
    }

    public ContentNewResponseBuilder addContent(ContentInfo value) {
        if ((bitField0 & 0x00000002) != 0x00000002) {
            contents = new ArrayList<ContentInfo>(contents);
            bitField0 |= 0x00000002;
        }
        contents.add(value);
        onChanged();
        return this;
    }

    public ContentNewResponseBuilder addHeader(ReqHeader value) {
        if ((bitField0 & 0x00000004) != 0x00000004) {
            headers = new ArrayList<ReqHeader>(headers);
            bitField0 |= 0x00000004;
        }
        headers.add(value);
        onChanged();
        return this;
    }
}
