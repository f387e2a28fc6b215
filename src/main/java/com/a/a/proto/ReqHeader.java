/*
 * Holds one protocol-buffer header message. The stream constructor reads tagged fields into typed
 * members and records which ones were present as bits in bitField0_. Getters read the values back,
 * converting string fields lazily between ByteString and String. isInitialized checks the required
 * fields, and getSerializedSize and writeTo emit the present fields in field-number order,
 * followed by any unknown fields. A shared default instance, a Parser and builder factories
 * connect the class to the protobuf runtime, and the size and initialization results are computed
 * once and then cached.
 */
package com.a.a.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReqHeader extends
        GeneratedMessage implements
        ReqHeaderOrBuilder {
    // Use ReqHeader.newBuilder() to construct.
    ReqHeader(GeneratedMessage.Builder builder) {
        // Copies the builder's unknown fields, so tags that no case handled still come out again
        // in writeTo.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance; the flag is ignored, and the static block fills
     * the fields afterwards through initFields.
     */
    private ReqHeader(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Set once in the static initializer and returned by both getDefaultInstance and
     * getDefaultInstanceForType.
     */
    private static final ReqHeader defaultInstance;

    public static ReqHeader getDefaultInstance() {
        return defaultInstance;
    }

    public ReqHeader getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. Each tag is the field number times eight plus the wire
     * type, so case 8 is field 1 as a varint, case 18 is field 2 length-delimited, and case 128 is
     * field 16 as a varint. A tag of 0 means the input has ended.
     */
    ReqHeader(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading, so any field absent from the input keeps its default
        // value instead of a Java zero or null.
        initFields();
        // Bits of the repeated lists that were created while parsing and must be frozen afterwards
        int mutable_bitField0_ = 0;
        // Collects the tags that no case handles; it is built into unknownFields in the finally
        // block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unmatched tags are stored in the unknown-field set, and a false return
                        // stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The presence bit is OR-ed in alongside the value, and the hasX methods,
                        // isInitialized, getSerializedSize and writeTo all test these bits.
                        bitField0_ |= 0x00000001;
                        userId_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        sessionId_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        channel_ = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        time_ = input.readInt64();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        label_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        // The list is allocated only on the first element, so a message with no
                        // items keeps the empty list set by initFields.
                        if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                            items_ = new ArrayList<ItemInfo>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        // Each occurrence of tag 50 (field 6, length-delimited) appends one
                        // element, so input order is preserved.
                        items_.add(input.readMessage(ItemInfo.PARSER, extensionRegistry));
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000020;
                        kind_ = input.readInt32();
                        break;
                    }
                    case 66: {
                        bitField0_ |= 0x00000040;
                        extra_ = input.readBytes();
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000080;
                        size_ = input.readInt32();
                        break;
                    }
                    case 80: {
                        bitField0_ |= 0x00000100;
                        count_ = input.readInt32();
                        break;
                    }
                    case 90: {
                        if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                            entries_ = new ArrayList<EntryInfo>();
                            mutable_bitField0_ |= 0x00000400;
                        }
                        entries_.add(input.readMessage(EntryInfo.PARSER, extensionRegistry));
                        break;
                    }
                    case 96: {
                        bitField0_ |= 0x00000200;
                        code_ = input.readInt32();
                        break;
                    }
                    case 104: {
                        bitField0_ |= 0x00000400;
                        flags_ = input.readInt32();
                        break;
                    }
                    case 114: {
                        // If tag 114 appears more than once, the later message is merged over the
                        // earlier one instead of replacing it. The existing value is turned into a
                        // builder and the new message is merged into it.
                        MobileInfo.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000800) == 0x00000800)) {
                            subBuilder = mobile_.toBuilder();
                        }
                        mobile_ = input.readMessage(MobileInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(mobile_);
                            mobile_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 120: {
                        bitField0_ |= 0x00001000;
                        limit_ = input.readInt32();
                        break;
                    }
                    case 128: {
                        bitField0_ |= 0x00002000;
                        offset_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Lists created during parsing are wrapped
            // read-only, and the unknown-field set is built, so no mutable parse state is left
            // exposed.
            if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                items_ = Collections.unmodifiableList(items_);
            }
            if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
                entries_ = Collections.unmodifiableList(entries_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reflective field access goes through this shared table, which is bound to this class and its
     * builder class on the first call.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CDataProto.textImageDataTable
                .ensureFieldAccessorsInitialized(
                        ReqHeader.class, ReqHeaderBuilder.class);
    }

    /**
     * Returned by getParserForType and used to read this type from a stream.
     */
    public static Parser parser = new ReqHeaderParser();

    static {
        // Uses the no-init constructor and then initFields, so the default instance holds every
        // default value and no presence bits.
        defaultInstance = new ReqHeader(true);
        defaultInstance.initFields();
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    /**
     * One presence bit per singular field; the mask each hasX method tests is the bit set for that
     * field while parsing.
     */
    int bitField0_;
    long userId_;

    public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getUserId() {
        return userId_;
    }

    /**
     * Holds either a String or a ByteString: parsing stores raw bytes, and the getters convert
     * them on demand.
     */
    Object sessionId_;

    public boolean hasSessionId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes stored bytes to a String but caches it only when the bytes are valid UTF-8. Invalid
     * input is therefore decoded again on every call, while getSessionIdBytes keeps returning the
     * original bytes.
     */
    public String getSessionId() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sessionId_ = s;
            }
            return s;
        }
    }

    /**
     * The reverse of getSessionId: a cached String is encoded to UTF-8 and the ByteString replaces
     * it, which is the form the size and write paths use.
     */
    public ByteString getSessionIdBytes() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object channel_;

    public boolean hasChannel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Same lazy caching as getSessionId; only valid UTF-8 is stored back as a String.
     */
    public String getChannel() {
        Object ref = channel_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                channel_ = s;
            }
            return s;
        }
    }

    /**
     * Replaces a cached String with its UTF-8 bytes, which later calls return directly.
     */
    public ByteString getChannelBytes() {
        Object ref = channel_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            channel_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    long time_;

    public boolean hasKind() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getKind() {
        return time_;
    }

    Object label_;

    public boolean hasLabel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Same lazy String caching as getSessionId.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
    }

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int code_;

    public boolean hasCode() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public int getCode() {
        return code_;
    }

    int flags_;

    public boolean hasFlags() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public int getFlags() {
        return flags_;
    }

    MobileInfo mobile_;

    public boolean hasMobile() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public MobileInfo getMobile() {
        return mobile_;
    }

    int limit_;

    public boolean hasLimit() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public int getLimit() {
        return limit_;
    }

    int offset_;

    public boolean hasOffset() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    public int getOffset() {
        return offset_;
    }

    Object extra_;

    public boolean hasExtra() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * Same lazy String caching as getSessionId.
     */
    public String getExtra() {
        Object ref = extra_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extra_ = s;
            }
            return s;
        }
    }

    public ByteString getExtraBytes() {
        Object ref = extra_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            extra_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int kind_;

    public boolean hasType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getType() {
        return kind_;
    }

    int size_;

    public boolean hasSize() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getSize() {
        return size_;
    }

    int count_;

    public boolean hasCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public int getCount() {
        return count_;
    }

    /**
     * After parsing this is either the shared empty list or an unmodifiable wrapper, so callers
     * cannot add to it.
     */
    List items_;

    public List getItemList() {
        return items_;
    }

    public int getItemCount() {
        return items_.size();
    }

    /**
     * The index must lie between 0 and getItemCount() minus 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public ItemInfo getItem(int index) {
        return (ItemInfo) items_.get(index);
    }

    List entries_;

    public List getEntryList() {
        return entries_;
    }

    public int getEntryCount() {
        return entries_.size();
    }

    /**
     * Same bounds rule as getItem; the cast assumes every element is an EntryInfo.
     */
    public EntryInfo getEntry(int index) {
        return (EntryInfo) entries_.get(index);
    }

    /**
     * Sets every member to its default: empty strings, zeros, empty lists and the default
     * MobileInfo. Both the parse constructor and the default instance rely on it.
     */
    private void initFields() {
        userId_ = 0L;
        sessionId_ = "";
        channel_ = "";
        time_ = 0L;
        label_ = "";
        items_ = Collections.emptyList();
        kind_ = 0;
        extra_ = "";
        size_ = 0;
        count_ = 0;
        entries_ = Collections.emptyList();
        code_ = 0;
        flags_ = 0;
        mobile_ = MobileInfo.getDefaultInstance();
        limit_ = 0;
        offset_ = 0;
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. Every exit path stores its
     * result, so the full check runs only once.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Six fields are checked for their presence bits, and any missing one makes the message
        // uninitialized.
        if (!hasUserId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSessionId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasChannel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasKind()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLabel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Every nested element must itself be initialized; an empty list passes.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getEntryCount(); i++) {
            if (!getEntry(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // The optional nested message is checked only when it is present.
        if (hasMobile()) {
            if (!getMobile().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before anything is written, so the size is already stored
        // in memoizedSerializedSize when writing starts.
        getSerializedSize();
        // Fields are written in ascending field-number order, each only when its presence bit is
        // set; repeated fields write one tagged entry per element.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, userId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSessionIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getChannelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, time_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getLabelBytes());
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(6, (MessageLite) items_.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(7, kind_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(8, getExtraBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(9, size_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(10, count_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(11, (MessageLite) entries_.get(i));
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeInt32(12, code_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt32(13, flags_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeMessage(14, mobile_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeInt32(15, limit_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeInt32(16, offset_);
        }
        // Unknown fields kept from parsing are appended last, so they round-trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Stays -1 until the first getSerializedSize call; after that the cached total is returned.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each field adds its tag size plus its encoded value. For example, a userId of 5 adds one
        // tag byte and one varint byte, 2 in total.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt64Size(1, userId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getSessionIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getChannelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt64Size(4, time_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getLabelBytes());
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, (MessageLite) items_.get(i));
        }
        // computeInt32Size sign-extends negative values, so a negative kind_ costs ten value bytes
        // instead of one to five.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(7, kind_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getExtraBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeInt32Size(9, size_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeInt32Size(10, count_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(11, (MessageLite) entries_.get(i));
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeInt32Size(12, code_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeInt32Size(13, flags_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeMessageSize(14, mobile_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeInt32Size(15, limit_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeInt32Size(16, offset_);
        }
        // Includes the unknown fields so the total matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization writes whatever replacement object the base class returns, not this
        // object itself.
        return super.writeReplace();
    }

    public ReqHeaderBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Each call returns a fresh, independent builder.
     */
    public static ReqHeaderBuilder newBuilder() {
        return ReqHeaderBuilder.create();
    }

    /**
     * The new builder starts from a copy of this message's values by way of mergeFrom.
     */
    public ReqHeaderBuilder toBuilder() {
        return newBuilder(this);
    }

    public static ReqHeaderBuilder newBuilder(ReqHeader prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        ReqHeaderBuilder builder = new ReqHeaderBuilder(parent);
        return builder;
    }

}
