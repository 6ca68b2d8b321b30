// Stand-in for the protobuf-lite runtime's CodedOutputStream, under its recovered generated name; hands on to protobuf-javalite's CodedOutputStream.
package c.c.g;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/** Writes fields in the protobuf wire format into a byte array. */
public final class i_2 {
    private final CodedOutputStream out;

    /** Writes into buffer from its start; writing past its end throws an IOException. */
    i_2(byte[] buffer) {
        this.out = CodedOutputStream.newInstance(buffer);
    }

    /** Throws IllegalStateException unless the buffer has been filled exactly. */
    void a() {
        out.checkNoSpaceLeft();
    }

    /** Size of an int32 field (computeInt32Size). */
    public static int o(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** Size of a string field (computeStringSize). */
    public static int y(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** Size of a bytes field (computeBytesSize). */
    public static int d(int field, ByteString value) {
        return CodedOutputStream.computeBytesSize(field, value);
    }

    /** Size of a double field (computeDoubleSize). */
    public static int g(int field, double value) {
        return CodedOutputStream.computeDoubleSize(field, value);
    }

    /** Size of an embedded message field: tag, length, then the message's own size. */
    public static int t(int field, m<?, ?> message) {
        int length = message.b();
        return CodedOutputStream.computeTagSize(field)
                + CodedOutputStream.computeUInt32SizeNoTag(length)
                + length;
    }

    /** writeInt32 */
    public void R(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeString */
    public void V(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    /** writeBytes */
    public void K(int field, ByteString value) throws IOException {
        out.writeBytes(field, value);
    }

    /** writeDouble */
    public void M(int field, double value) throws IOException {
        out.writeDouble(field, value);
    }

    /** writeMessage: tag, length from message.b(), then the message's fields. */
    public void T(int field, m<?, ?> message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.b());
        message.h(this);
    }
}
