/*
 * Serializes a message of two double fields for the protobuf-lite runtime, which calls into it
 * through overridden hooks. getSerializedSize and writeTo test each field the same way, so the
 * cached size matches the bytes written. dynamicMethod answers every other runtime request by
 * switch: it merges field pairs through a Visitor, parses tagged doubles until tag 0 or a field
 * that skipField refuses, and creates new instances, builders and the parser. The immutable
 * DEFAULT_INSTANCE is the starting point for both the Builder and the lazily created parser.
 */
package com.google.type;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message of two doubles, latitude in field 1 and longitude in field 2. A value equal to 0.0 is
 * neither counted nor written.
 */
public final class LatLng extends GeneratedMessageLite<LatLng, LatLng.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<LatLng> PARSER;
    public static final LatLng DEFAULT_INSTANCE = new LatLng();
    public double latitude;
    public double longitude;

    static {
        // Freezes the shared default before any builder or parser can start from it.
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
        // The test is written as != 0.0d, so -0.0 counts as zero and is skipped, while NaN is
        // counted and written.
        double first = this.latitude;
        // Each written double costs a one-byte tag plus eight bytes. For example, latitude 12.5
        // with longitude 0.0 gives 9, and two non-zero values give 18.
        size = first != 0.0d ? CodedOutputStream.computeDoubleSize(1, first) : 0;
        double second = this.longitude;
        if (second != 0.0d) {
            size += CodedOutputStream.computeDoubleSize(2, second);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 goes before field 2, in ascending field-number order, and together they take
        // exactly the bytes that getSerializedSize counted.
        double first = this.latitude;
        if (first != 0.0d) {
            output.writeDouble(1, first);
        }
        double second = this.longitude;
        if (second != 0.0d) {
            output.writeDouble(2, second);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        boolean done = false;
        // Dispatches on the requested message operation.
        switch (method) {
            // The runtime treats any non-null reply as initialized. This message has no required
            // fields, so the check always passes.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                Visitor visitor = (Visitor) obj;
                LatLng other = (LatLng) obj2;
                // Presence comes only from != 0.0, so a zero in other counts as unset. A merging
                // visitor therefore keeps this value and does not overwrite it with 0.0.
                this.latitude = visitor.visitDouble(this.latitude != 0.0d, this.latitude, other.latitude != 0.0d, other.latitude);
                this.longitude = visitor.visitDouble(this.longitude != 0.0d, this.longitude, other.longitude != 0.0d, other.longitude);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop below.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 9 = 1<<3|1 and 17 = 2<<3|1, which are fields 1 and 2 with wire type
                            // 1. Both are read through input.readDouble.
                            if (tag == 9) {
                                // If the same field appears more than once, each read overwrites
                                // the last, so the final value in the stream wins.
                                this.latitude = input.readDouble();
                                continue;
                            }
                            if (tag == 17) {
                                this.longitude = input.readDouble();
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
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                // Both fields are primitives, so there is nothing to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new LatLng();
            case NEW_BUILDER:
                return new LatLng.Builder();
            case GET_DEFAULT_INSTANCE:
                // The break leads to the shared return of DEFAULT_INSTANCE after the switch. A
                // finished MERGE_FROM_STREAM returns the same value.
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // only one DefaultInstanceBasedParser.
                if (PARSER == null) {
                    synchronized (LatLng.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<LatLng, LatLng.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LatLng.DEFAULT_INSTANCE);
        }
    }
}
