// Stand-in for protobuf's well-known Any message, which protobuf-lite 3.0.1 does not ship; written
// as generated lite code on that runtime.
package com.google.protobuf;

import java.io.IOException;

/** A type URL in field 1 and the packed message's bytes in field 2. */
public final class Any extends GeneratedMessageLite<Any, Any.Builder> implements MessageLiteOrBuilder {
    public static final Any DEFAULT_INSTANCE = new Any();
    public static volatile Parser<Any> PARSER;
    /**
     * These fields are public and mutable here, where generated code keeps them private behind
     * getTypeUrl and getValue.
     */
    public String typeUrl = "";
    public ByteString value = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = typeUrl.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, typeUrl);
        if (!value.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!typeUrl.isEmpty()) {
            output.writeString(1, typeUrl);
        }
        if (!value.isEmpty()) {
            output.writeBytes(2, value);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object a, Object b) {
        switch (method) {
            case VISIT: {
                Visitor visitor = (Visitor) a;
                Any other = (Any) b;
                typeUrl = visitor.visitString(!typeUrl.isEmpty(), typeUrl, !other.typeUrl.isEmpty(), other.typeUrl);
                value = visitor.visitByteString(!value.isEmpty(), value, !other.value.isEmpty(), other.value);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) a;
                try {
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 10) { // field 1, length-delimited
                            typeUrl = input.readStringRequireUtf8();
                        } else if (tag == 18) { // field 2, length-delimited
                            value = input.readBytes();
                        } else if (tag == 0 || !input.skipField(tag)) {
                            return DEFAULT_INSTANCE;
                        }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The exception is wrapped without the partly parsed message, which generated
                    // code attaches with setUnfinishedMessage.
                    throw new RuntimeException(ex);
                } catch (IOException ex) {
                    throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()));
                }
            }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Any();
            case NEW_BUILDER:
                return new Any.Builder();
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Any.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default: // IS_INITIALIZED, GET_DEFAULT_INSTANCE
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Unlike generated code, this builder has no setters or getters, so values go straight onto
     * the message's fields.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Any, Any.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Any.DEFAULT_INSTANCE);
        }
    }
}
