package com.a.a.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder of ContentResponse: iRet (1), dataType (2), content (3) and textImage (4).
 */
public final class ContentResponseBuilder extends GeneratedMessage.Builder<ContentResponseBuilder>
		implements ContentResponseOrBuilder {

	private int bitField0;
	private int iRet;
	private DataType dataType = DataType.CP_BRIEF;
	private ContentInfo content = ContentInfo.getDefaultInstance();
	private ReqHeader textImage = ReqHeader.getDefaultInstance();

	private ContentResponseBuilder() {
	}

	/**
	 * The parent, a GeneratedMessage.BuilderParent (a type that only GeneratedMessage's subclasses
	 * may name), is not kept: these messages have no nested builders to report changes to.
	 */
	ContentResponseBuilder(Object parent) {
	}

	static ContentResponseBuilder create() {
		return new ContentResponseBuilder();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ContentResponse.getDefaultInstance().internalGetFieldAccessorTable();
	}

	@Override
	public ContentResponse getDefaultInstanceForType() {
		return ContentResponse.getDefaultInstance();
	}

	@Override
	public ContentResponse build() {
		ContentResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public ContentResponse buildPartial() {
		ContentResponse result = new ContentResponse(this);
		result.bitField0 = bitField0;
		result.iRet = iRet;
		result.dataType = dataType;
		result.content = content;
		result.textImage = textImage;
		onBuilt();
		return result;
	}

	public ContentResponseBuilder mergeFrom(ContentResponse other) {
		if (other == ContentResponse.getDefaultInstance()) return this;
		if (other.hasIRet()) {
			setIRet(other.getIRet());
		}
		if (other.hasDataType()) {
			setDataType(other.getDataType());
		}
		if (other.hasContent()) {
			setContent(other.getContent());
		}
		if (other.hasTextImage()) {
			setTextImage(other.getTextImage());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public ContentResponseBuilder setIRet(int value) {
		bitField0 |= 0x00000001;
		iRet = value;
		onChanged();
		return this;
	}

	public ContentResponseBuilder setDataType(DataType value) {
		bitField0 |= 0x00000002;
		dataType = value;
		onChanged();
		return this;
	}

	public ContentResponseBuilder setContent(ContentInfo value) {
		bitField0 |= 0x00000004;
		content = value;
		onChanged();
		return this;
	}

	public ContentResponseBuilder setTextImage(ReqHeader value) {
		bitField0 |= 0x00000008;
		textImage = value;
		onChanged();
		return this;
	}
}
