package com.google.rpc;

import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with an int code in field 1, a string message in field 2 and repeated Any details in
 * field 3. A zero code or empty message is neither counted nor written.
 */
public final class Status extends GeneratedMessageLite<Status, Status.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Status> PARSER;
    public static final Status DEFAULT_INSTANCE = new Status();
    public int bitField0;
    public int code;
    public String message = "";
    public Internal.ProtobufList<Any> details = emptyProtobufList();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the computed size, and -1 means it has not been computed
        // yet.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The fields and skip rules must match writeTo below, or the size will not equal the bytes
        // written.
        size = this.code != 0 ? CodedOutputStream.computeInt32Size(1, this.code) : 0;
        if (!this.message.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.message);
        }
        for (int index = 0; index < this.details.size(); index++) {
            size += CodedOutputStream.computeMessageSize(3, this.details.get(index));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number. They follow the same skip rules as the
        // size count in getSerializedSize.
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.message.isEmpty()) {
            output.writeString(2, this.message);
        }
        int index = 0;
        while (index < this.details.size()) {
            output.writeMessage(3, this.details.get(index));
            index++;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        boolean done = false;
        // Dispatches on the requested message operation.
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                Visitor visitor = (Visitor) obj;
                Status other = (Status) obj2;
                this.code = visitor.visitInt(this.code != 0, this.code, other.code != 0, other.code);
                this.message = visitor.visitString(!this.message.isEmpty(), this.message, !other.message.isEmpty(), other.message);
                this.details = visitor.visitList(this.details, other.details);
                // Bits in bitField0 are ORed only for this one visitor. Any other visitor leaves
                // bitField0 unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left three bits, ORed with the
                            // wire type: 8 = 1<<3|0, 18 = 2<<3|2 and 26 = 3<<3|2.
                            if (tag == 8) {
                                this.code = input.readInt32();
                                continue;
                            }
                            if (tag == 18) {
                                this.message = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 26) {
                                // A list that is not modifiable is not added to in place, so it
                                // is first replaced by mutableCopy(this.details).
                                if (!this.details.isModifiable()) {
                                    this.details = mutableCopy(this.details);
                                }
                                this.details.add(input.readMessage(Any.DEFAULT_INSTANCE.getParserForType(), registry));
                                continue;
                            }
                            // Unrecognised tags go to input.skipField. A false return, like tag 0,
                            // ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Wrapping in InvalidProtocolBufferException means every parse failure
                        // reaches callers as a RuntimeException around one.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                this.details.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Status();
            case NEW_BUILDER:
                return new Status.Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // only one DefaultInstanceBasedParser.
                if (PARSER == null) {
                    synchronized (Status.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Status, Status.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Status.DEFAULT_INSTANCE);
        }
    }
}
