/*
 * Checks the lite messages Status, Any, LatLng and TextMessage against GeneratedMessageLite:
 * serialization round trips, size memoization, merging through the visitor, skipping of unknown
 * fields and rejection of truncated input. A last test checks DoubleCheckProvider's caching. The
 * helpers any, status, latLng and text build messages by setting fields directly. parser fetches
 * the cached parser through dynamicMethod, and roundTrip writes a message, checks its size and
 * parses it back.
 */
package com.google.protobuf;

import static org.junit.Assert.*;

import com.google.rpc.Status;
import com.google.type.LatLng;
import di.internal.DoubleCheckProvider;
import javax.inject.Provider;

import java.util.Arrays;
import org.junit.Test;
import proto.text.TextMessage;

public class MessagesTest {
    private static Any any(String url, int value) {
        Any any = new Any();
        any.typeUrl = url;
        any.value = ByteString.copyFrom(new byte[] {(byte) value});
        return any;
    }

    private static Status status(int code, String message, Any... items) {
        Status msg = new Status();
        msg.code = code;
        msg.message = message;
        // The details list a new Status starts with may not accept additions, so it is replaced by
        // a mutable copy before items are added.
        msg.details = GeneratedMessageLite.mutableCopy(msg.details);
        msg.details.addAll(Arrays.asList(items));
        return msg;
    }

    private static LatLng latLng(double latitude, double longitude) {
        LatLng msg = new LatLng();
        msg.latitude = latitude;
        msg.longitude = longitude;
        return msg;
    }

    private static TextMessage text(String text) {
        TextMessage msg = new TextMessage();
        msg.text = text;
        return msg;
    }

    @SuppressWarnings("unchecked")
    private static <M extends GeneratedMessageLite<M, ?>> Parser<M> parser(M msg) {
        Parser<M> parser = (Parser<M>) msg.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null, null);
        // Asking twice must return the same object: the parser is cached per message type, not
        // built per call.
        assertSame(parser, msg.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null, null));
        return parser;
    }

    /** Writes msg, checks its size against the bytes and the memo, and parses it back. */
    private static <M extends GeneratedMessageLite<M, ?>> M roundTrip(M msg) throws InvalidProtocolBufferException {
        // Before the first write the memo holds -1. After toByteArray it must equal the byte
        // count, which getSerializedSize also reports.
        assertEquals(-1, msg.memoizedSerializedSize);
        byte[] bytes = msg.toByteArray();
        assertEquals(bytes.length, msg.getSerializedSize());
        assertEquals(bytes.length, msg.memoizedSerializedSize);
        return parser(msg).parseFrom(bytes);
    }

    @Test
    public void roundTripsEveryField() throws InvalidProtocolBufferException {
        // A negative code and a message containing é, which takes two bytes in UTF-8, exercise the
        // signed and multibyte encodings.
        Status status = roundTrip(status(-7, "h\u00e9", any("t/a", 1), any("t/b", 2)));
        assertEquals(-7, status.code);
        assertEquals("h\u00e9", status.message);
        assertEquals(2, status.details.size());
        assertEquals("t/b", status.details.get(1).typeUrl);
        assertEquals(ByteString.copyFrom(new byte[] {2}), status.details.get(1).value);
        // Lists in a parsed message come back unmodifiable.
        assertFalse(status.details.isModifiable());

        LatLng latLng = roundTrip(latLng(1.5, -2.25));
        assertEquals(1.5, latLng.latitude, 0);
        assertEquals(-2.25, latLng.longitude, 0);

        assertEquals("hello", roundTrip(text("hello")).text);
    }

    @Test
    public void mergesThroughVisitor() throws InvalidProtocolBufferException {
        Status status = parser(Status.DEFAULT_INSTANCE).parseFrom(status(5, "keep", any("t/a", 1)).toByteArray());
        // The parsed, unmodifiable list is kept to show that merging builds a new list instead of
        // changing this one.
        Internal.ProtobufList<Any> parsedItems = status.details;
        // The presence bits 1 and 2 combine by OR into 3 after the merge.
        status.bitField0 = 1;
        Status other = status(9, "", any("t/c", 3));
        other.bitField0 = 2;
        // The nonzero code 9 replaces 5, and the empty message leaves keep in place. details
        // becomes a new list with t/a then t/c, while the parsed list still holds only t/a.
        assertSame(status, status.dynamicMethod(GeneratedMessageLite.MethodToInvoke.VISIT, GeneratedMessageLite.MergeFromVisitor.INSTANCE, other));
        assertEquals(9, status.code);
        assertEquals("keep", status.message);
        assertEquals(3, status.bitField0);
        assertNotSame(parsedItems, status.details);
        assertEquals(1, parsedItems.size());
        assertEquals("t/c", status.details.get(1).typeUrl);

        LatLng latLng = latLng(1.5, 0);
        // For doubles, a zero does not overwrite: latitude 0 leaves 1.5, while longitude 2.5
        // replaces 0.
        latLng.dynamicMethod(GeneratedMessageLite.MethodToInvoke.VISIT, GeneratedMessageLite.MergeFromVisitor.INSTANCE, latLng(0, 2.5));
        assertEquals(1.5, latLng.latitude, 0);
        assertEquals(2.5, latLng.longitude, 0);

        TextMessage text = text("a");
        // An empty string leaves a in place, while a non-empty one replaces it.
        text.dynamicMethod(GeneratedMessageLite.MethodToInvoke.VISIT, GeneratedMessageLite.MergeFromVisitor.INSTANCE, text(""));
        assertEquals("a", text.text);
        text.dynamicMethod(GeneratedMessageLite.MethodToInvoke.VISIT, GeneratedMessageLite.MergeFromVisitor.INSTANCE, text("b"));
        assertEquals("b", text.text);
    }

    /** Unknown varint, fixed32 and length-delimited fields are skipped; a cut stream fails. */
    private static <M extends GeneratedMessageLite<M, ?>> void checkParsing(M msg) throws InvalidProtocolBufferException {
        byte[] bytes = msg.toByteArray();
        byte[] unknown = {0x78, 5, 0x75, 1, 2, 3, 4, 0x6A, 1, 0};
        byte[] withUnknown = Arrays.copyOf(unknown, unknown.length + bytes.length);
        System.arraycopy(bytes, 0, withUnknown, unknown.length, bytes.length);
        // The unknown bytes sit in front of the real message. Reparsing must give back exactly the
        // original bytes, so skipped fields are not kept.
        assertArrayEquals(bytes, parser(msg).parseFrom(withUnknown).toByteArray());
        try {
            // Dropping the last byte cuts the final field short. For hello, the length says 5 but
            // only 4 bytes remain, and parsing must throw.
            parser(msg).parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail("truncated input parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }

    @Test
    public void skipsUnknownFieldsAndRejectsTruncation() throws InvalidProtocolBufferException {
        checkParsing(status(3, "x", any("t/a", 1)));
        checkParsing(latLng(1.5, -2.25));
        checkParsing(text("hello"));
    }

    @Test
    public void doubleCheckProvider() {
        int[] calls = {0};
        // The lambda counts its calls. The wrapper must call it once and return the same instance
        // afterwards, and wrapping an already wrapped provider returns it unchanged.
        Provider<Object> provider = DoubleCheckProvider.wrap(() -> new Object[] {calls[0]++});
        assertSame(provider, DoubleCheckProvider.wrap(provider));
        Object first = provider.get();
        assertSame(first, provider.get());
        assertEquals(1, calls[0]);

        Provider<?>[] self = new Provider<?>[1];
        // calls is 1 on entry, so the first invocation recurses through self[0].get(). The inner
        // call sees 2 and returns a new object, which gets stored. The outer object then differs
        // from it, and that must raise IllegalStateException.
        self[0] = DoubleCheckProvider.wrap(() -> {
            if (calls[0]++ == 1) {
                self[0].get(); // the inner call stores its own instance first
            }
            return new Object();
        });
        try {
            self[0].get();
            fail("recursive call returning another instance was accepted");
        } catch (IllegalStateException expected) {
        }
    }
}
