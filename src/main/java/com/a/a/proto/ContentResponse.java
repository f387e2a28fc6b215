/*
 * Holds a protobuf message with four optional fields (an int32, an enum and two nested messages)
 * and reads and writes it in the protobuf wire format. The parsing constructor reads tags until
 * end of input. For each known field it stores the value and sets a bit in bitField0. The has*
 * methods, getSerializedSize and writeTo all test those same bits, so a field counts as present
 * only when its bit is set. Unrecognized tags and unknown enum numbers go into the unknown-field
 * set, which is written after the known fields. The serialized size and the initialization check
 * are each computed once and cached.
 */
package com.a.a.proto;

import com.app.client.proto.Protos;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class ContentResponse extends GeneratedMessage implements ContentResponseOrBuilder{
	
	/**
	 * Shared by parseFrom and getParserForType.
	 */
	public static Parser<ContentResponse> parser = new ContentResponseParser();
	private static final ContentResponse defaultInstance;
	
	static {
		// Built through the no-init constructor and then given default field values, with no
		// presence bits set.
		defaultInstance = new ContentResponse(true);
		defaultInstance.initFields();
	}
	
	private final UnknownFieldSet unknownFields;
	/**
	 * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; any other value is the cached byte count.
	 */
	private int memoizedSerializedSize = -1;
	/**
	 * Presence bits: 0x1 for iRet, 0x2 for dataType, 0x4 for content and 0x8 for textImage.
	 */
	int bitField0;
	int iRet;
	DataType dataType;
	ContentInfo content;
	ReqHeader textImage;
	
	ContentResponse(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// Defaults come first so that fields missing from the input read as default values rather
		// than null.
		initFields();
	    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
	    boolean done = false;
	    
	    try {
	      while (!done) {
	        // A tag is the field number shifted left three bits, combined with the wire type; for
	        // example, 26 is field 3 with length-delimited type 2. readTag returns 0 at end of
	        // input.
	        int tag = input.readTag();
	        switch(tag) {
	          case 0:
	            done = true;
	            break;
	          default: {
	            // parseUnknownField returns false on an end-group tag, which also ends the loop.
	            if (!parseUnknownField(input, unknownFields,
	                                   extensionRegistry, tag)) {
	              done = true;
	            }
	            break;
	          }
	          case 8: {
	            bitField0 |= 0x00000001;
	            iRet = input.readInt32();
	            break;
	          }
	          case 16: {
	            int rawValue = input.readEnum();
	            DataType value = DataType.forNumber(rawValue);
	            // An enum number with no DataType constant is kept as unknown varint field 2. Its
	            // presence bit stays clear, so hasDataType reports false.
	            if (value == null) {
	              unknownFields.mergeVarintField(2, rawValue);
	            } else {
	              bitField0 |= 0x00000002;
	              dataType = value;
	            }
	            break;
	          }
	          case 26: {
	            ContentInfo.Builder subBuilder = null;
	            // If field 3 appears more than once, the later occurrence is merged into the
	            // earlier one instead of replacing it.
	            if (((bitField0 & 0x00000004) == 0x00000004)) {
	              subBuilder = content.toBuilder();
	            }
	            content = input.readMessage(ContentInfo.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeFrom(content);
	              content = subBuilder.buildPartial();
	            }
	            bitField0 |= 0x00000004;
	            break;
	          }
	          case 34: {
	            ReqHeaderBuilder subBuilder = null;
	            if (((bitField0 & 0x00000008) == 0x00000008)) {
	              subBuilder = textImage.toBuilder();
	            }
	            // Same merge-on-repeat handling as field 3, applied to field 4.
	            textImage = (ReqHeader) input.readMessage(ReqHeader.parser, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeFrom(textImage);
	              textImage = subBuilder.buildPartial();
	            }
	            bitField0 |= 0x00000008;
	            break;
	          }
	        }
	      }
	    } catch (InvalidProtocolBufferException e) {
	      // Attaches the partly parsed message to the exception so callers can inspect it.
	      throw e.setUnfinishedMessage(this);
	    } catch (IOException e) {
	      throw new InvalidProtocolBufferException(
	          e.getMessage()).setUnfinishedMessage(this);
	    } finally {
	      // Runs even when parsing fails, so the unfinished message still carries the unknown
	      // fields read so far.
	      this.unknownFields = unknownFields.build();
	      makeExtensionsImmutable();
	    }
		
	}
	
	ContentResponse(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	/**
	 * Leaves the fields unset; only the static initializer uses it, and then calls initFields.
	 */
	private ContentResponse(boolean noInit) { 
		this.unknownFields = UnknownFieldSet.getDefaultInstance(); 
	}
	
	public static ContentResponse getDefaultInstance() {
		return defaultInstance;
    }
	
	public static ContentResponse parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
	    return parser.parseFrom(data);
	 }
	
	public static ContentResponseBuilder newBuilderFrom(ContentResponse prototype) {
		 // Copies the prototype's state into a fresh builder.
		 return newBuilder().mergeFrom(prototype);
	 }
	
	public static ContentResponseBuilder newBuilder() {
		 return ContentResponseBuilder.create();
	 }
	
	private void initFields() {
		// Defaults reported by getters when a field is absent; the presence bits are untouched
		// here.
		iRet = 0;
		dataType = DataType.CP_BRIEF;
		content = ContentInfo.getDefaultInstance();
		textImage = ReqHeader.getDefaultInstance();
	}
	
	protected ContentResponseBuilder newBuilderWithParent(BuilderParent parent) {
		return new ContentResponseBuilder(parent);
	}
	
	@Override
	public ContentResponse getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	public boolean hasIRet() {
	    return ((bitField0 & 0x00000001) == 0x00000001);
	  }
	
	public int getIRet() {
	    return iRet;
	  }
	
	public boolean hasDataType() {
	    return ((bitField0 & 0x00000002) == 0x00000002);
	 }
	
	public DataType getDataType() {
	    return dataType;
	 }
	
	public boolean hasContent() {
	    return ((bitField0 & 0x00000004) == 0x00000004);
	 }

	@Override
	public Parser<ContentResponse> getParserForType() {
		return parser;
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
	    // Returns the cached value after the first call.
	    if (size != -1) return size;
	    
	    size = 0;
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      size += CodedOutputStream.computeInt32Size(1, iRet);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      size += CodedOutputStream.computeEnumSize(2, dataType.getNumber());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      size += CodedOutputStream.computeMessageSize(3, content);
	    }
	    if (((bitField0 & 0x00000008) == 0x00000008)) {
	      size += CodedOutputStream.computeMessageSize(4, textImage);
	    }
	    // Unknown fields count toward the size so that they round-trip.
	    size += getUnknownFields().getSerializedSize();
	    memoizedSerializedSize = size;
	    return size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public ContentInfo getContent() {
		return content;
	}

	public boolean hasTextImage() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.CGetContentIDReqFieldAccessorTable.ensureFieldAccessorsInitialized(
		          ContentResponse.class, ContentResponseBuilder.class);
	}
	
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
	    // Reuses the cached result after the first check.
	    if (isInitialized != -1) return isInitialized == 1;
	    
	    // iRet and dataType are required. content and textImage are checked recursively only when
	    // present.
	    if (!hasIRet()) {
	      memoizedIsInitialized = 0;
	      return false;
	    }
	    
	    if (!hasDataType()) {
	      memoizedIsInitialized = 0;
	      return false;
	    }
	    
	    if (hasContent()) {
	      if (!getContent().isInitialized()) {
	        memoizedIsInitialized = 0;
	        return false;
	      }
	    }
	    
	    if (hasTextImage()) {
	      if (!getTextImage().isInitialized()) {
	        memoizedIsInitialized = 0;
	        return false;
	      }
	    }
	    
	    memoizedIsInitialized = 1;
	    return true;
	}
	public ReqHeader getTextImage() {
		return textImage;
	}

	
	@Override
	public ContentResponseBuilder newBuilderForType() {
		return newBuilder();
	}

	
	@Override
	public ContentResponseBuilder toBuilder() {
		return newBuilderFrom(this);
	}

		
	@Override
	protected Message.Builder newBuilderForType(BuilderParent parent) {
		return newBuilderWithParent(parent);
	}


	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size caches, including the nested messages' sizes needed for their length
		// prefixes, before anything is written.
		getSerializedSize();
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      output.writeInt32(1, iRet);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      output.writeEnum(2, dataType.getNumber());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      output.writeMessage(3, content);
	    }
	    if (((bitField0 & 0x00000008) == 0x00000008)) {
	      output.writeMessage(4, textImage);
	    }
	    // Unknown fields go last, after known fields in field-number order.
	    getUnknownFields().writeTo(output);
	}
	
}
