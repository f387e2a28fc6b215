package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ReqHeader. Presence bits are the message's; items and entries are copied into this
 * builder's own lists on the first add.
 */
public final class ReqHeaderBuilder extends
        GeneratedMessage.Builder<ReqHeaderBuilder> implements
        ReqHeaderOrBuilder {

    private int bitField0_;
    private boolean itemsOwned;
    private boolean entriesOwned;
    private long userId_;
    private Object sessionId_ = "";
    private Object channel_ = "";
    private long time_;
    private Object label_ = "";
    private List items_ = Collections.emptyList();
    private int kind_;
    private Object extra_ = "";
    private int size_;
    private int count_;
    private List entries_ = Collections.emptyList();
    private int code_;
    private int flags_;
    private MobileInfo mobile_ = MobileInfo.getDefaultInstance();
    private int limit_;
    private int offset_;

    private ReqHeaderBuilder() {
    }

    /**
     * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
     * may name), is not kept: these messages have no nested builders to report changes to.
     */
    ReqHeaderBuilder(Object parent) {
    }

    static ReqHeaderBuilder create() {
        return new ReqHeaderBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReqHeader.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ReqHeader getDefaultInstanceForType() {
        return ReqHeader.getDefaultInstance();
    }

    @Override
    public ReqHeader build() {
        ReqHeader result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ReqHeader buildPartial() {
        ReqHeader result = new ReqHeader(this);
        result.bitField0_ = bitField0_;
        result.userId_ = userId_;
        result.sessionId_ = sessionId_;
        result.channel_ = channel_;
        result.time_ = time_;
        result.label_ = label_;
        if (itemsOwned) {
            items_ = Collections.unmodifiableList(items_);
            itemsOwned = false;
        }
        result.items_ = items_;
        result.kind_ = kind_;
        result.extra_ = extra_;
        result.size_ = size_;
        result.count_ = count_;
        if (entriesOwned) {
            entries_ = Collections.unmodifiableList(entries_);
            entriesOwned = false;
        }
        result.entries_ = entries_;
        result.code_ = code_;
        result.flags_ = flags_;
        result.mobile_ = mobile_;
        result.limit_ = limit_;
        result.offset_ = offset_;
        onBuilt();
        return result;
    }

    /**
     * Set fields of other replace this builder's, and its items and entries are appended.
     */
    public ReqHeaderBuilder mergeFrom(ReqHeader other) {
        if (other == ReqHeader.getDefaultInstance()) return this;
        bitField0_ |= other.bitField0_;
        if (other.hasUserId()) userId_ = other.userId_;
        if (other.hasSessionId()) sessionId_ = other.sessionId_;
        if (other.hasChannel()) channel_ = other.channel_;
        if (other.hasKind()) time_ = other.time_;
        if (other.hasLabel()) label_ = other.label_;
        for (int i = 0; i < other.getItemCount(); i++) {
            addItem(other.getItem(i));
        }
        if (other.hasType()) kind_ = other.kind_;
        if (other.hasExtra()) extra_ = other.extra_;
        if (other.hasSize()) size_ = other.size_;
        if (other.hasCount()) count_ = other.count_;
        for (int i = 0; i < other.getEntryCount(); i++) {
            addEntry(other.getEntry(i));
        }
        if (other.hasCode()) code_ = other.code_;
        if (other.hasFlags()) flags_ = other.flags_;
        if (other.hasMobile()) mobile_ = other.mobile_;
        if (other.hasLimit()) limit_ = other.limit_;
        if (other.hasOffset()) offset_ = other.offset_;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setUserId(long value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setSessionId(String value) {
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setChannel(String value) {
        bitField0_ |= 0x00000004;
        channel_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setKind(long value) {
        bitField0_ |= 0x00000008;
        time_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setLabel(String value) {
        bitField0_ |= 0x00000010;
        label_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setType(int value) {
        bitField0_ |= 0x00000020;
        kind_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setExtra(String value) {
        bitField0_ |= 0x00000040;
        extra_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setSize(int value) {
        bitField0_ |= 0x00000080;
        size_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder setOffset(int value) {
        bitField0_ |= 0x00002000;
        offset_ = value;
        onChanged();
        return this;
    }

    public ReqHeaderBuilder addItem(ItemInfo value) {
        if (!itemsOwned) {
            items_ = new ArrayList(items_);
            itemsOwned = true;
        }
        items_.add(value);
        onChanged();
        return this;
    }

    public ReqHeaderBuilder addEntry(EntryInfo value) {
        if (!entriesOwned) {
            entries_ = new ArrayList(entries_);
            entriesOwned = true;
        }
        entries_.add(value);
        onChanged();
        return this;
    }
}
