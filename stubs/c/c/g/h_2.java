// Stand-in for the protobuf-lite runtime's CodedInputStream, under its recovered generated name; hands on to protobuf-javalite's CodedInputStream.
package c.c.g;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** Reads fields in the protobuf wire format from a byte array. */
public final class h_2 {
    private final CodedInputStream in;

    h_2(byte[] bytes) {
        this.in = CodedInputStream.newInstance(bytes);
    }

    /** Throws q unless the last tag read was expected (0 means the input or limit was reached). */
    void a(int expected) throws q {
        try {
            in.checkLastTagWas(expected);
        } catch (InvalidProtocolBufferException e) {
            throw new q(e.getMessage());
        }
    }

    /** readTag: the next tag, or 0 at the end of the input. */
    public int r() throws IOException {
        return in.readTag();
    }

    /** readInt32 */
    public int m() throws IOException {
        return in.readInt32();
    }

    /** readString */
    public String q() throws IOException {
        return in.readString();
    }

    /** readBytes */
    public ByteString f() throws IOException {
        return in.readBytes();
    }

    /** readDouble */
    public double g() throws IOException {
        return in.readDouble();
    }

    /** skipField: skips the field with this tag; false for an end-group tag. */
    public boolean u(int tag) throws IOException {
        return in.skipField(tag);
    }

    /** readMessage: reads a length, then parses that many bytes through parser. */
    public <T extends m<T, ?>> T h(z<T> parser, k_2 registry) throws IOException {
        int length = in.readRawVarint32();
        int oldLimit = in.pushLimit(length);
        T message = parser.b(this, registry);
        a(0);
        in.popLimit(oldLimit);
        return message;
    }
}
