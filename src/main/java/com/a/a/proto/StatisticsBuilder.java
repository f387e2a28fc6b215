package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of Statistics. Content, author and user ids fill fields 1 to 3, the complain type field
 * 4 and the reason type field 5.
 */
public final class StatisticsBuilder extends
        GeneratedMessage.Builder<StatisticsBuilder>
        implements StatisticsOrBuilder {

    private int bitField0;
    private long viewCount;
    private long clickCount;
    private long shareCount;
    private AdType kind = AdType.ADV;
    private int score;

    private StatisticsBuilder() {
    }

    /**
     * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
     * may name), is not kept: these messages have no nested builders to report changes to.
     */
    StatisticsBuilder(Object parent) {
    }

    static StatisticsBuilder create() {
        return new StatisticsBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Statistics.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public Statistics getDefaultInstanceForType() {
        return Statistics.getDefaultInstance();
    }

    @Override
    public Statistics build() {
        Statistics result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Statistics buildPartial() {
        Statistics result = new Statistics(this);
        result.bitField0 = bitField0;
        result.viewCount = viewCount;
        result.clickCount = clickCount;
        result.shareCount = shareCount;
        result.kind = kind;
        result.score = score;
        onBuilt();
        return result;
    }

    public StatisticsBuilder mergeFrom(Statistics other) {
        if (other == Statistics.getDefaultInstance()) return this;
        if (other.hasViewCount()) {
            setContentId(other.getViewCount());
        }
        if (other.hasClickCount()) {
            setAuthorId(other.getClickCount());
        }
        if (other.hasShareCount()) {
            setUserId(other.getShareCount());
        }
        if (other.hasKind()) {
            setComplainType(other.getKind());
        }
        if (other.hasScore()) {
            setReasonType(other.getScore());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public StatisticsBuilder setContentId(long value) {
        bitField0 |= 0x00000001;
        viewCount = value;
        onChanged();
        return this;
    }

    public StatisticsBuilder setAuthorId(long value) {
        bitField0 |= 0x00000002;
        clickCount = value;
        onChanged();
        return this;
    }

    public StatisticsBuilder setUserId(long value) {
        bitField0 |= 0x00000004;
        shareCount = value;
        onChanged();
        return this;
    }

    public StatisticsBuilder setComplainType(AdType value) {
        bitField0 |= 0x00000008;
        kind = value;
        onChanged();
        return this;
    }

    public StatisticsBuilder setReasonType(int value) {
        bitField0 |= 0x00000010;
        score = value;
        onChanged();
        return this;
    }
}
