package c.c.g;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import di.internal.DoubleCheckProvider;
import javax.inject.Provider;
import java.util.Arrays;
import org.junit.Test;
import proto.text.TextMessage;

public class MessagesTest {
    private static d_2 any(String url, int value) {
        d_2 any = new d_2();
        any.f = url;
        any.g = ByteString.copyFrom(new byte[] {(byte) value});
        return any;
    }

    private static c.c.h.a_2 list(int g, String h, d_2... items) {
        c.c.h.a_2 msg = new c.c.h.a_2();
        msg.g = g;
        msg.h = h;
        msg.i = m.q(msg.i);
        msg.i.addAll(Arrays.asList(items));
        return msg;
    }

    private static c.c.i.a_2 doubles(double f, double g) {
        c.c.i.a_2 msg = new c.c.i.a_2();
        msg.f = f;
        msg.g = g;
        return msg;
    }

    private static TextMessage text(String text) {
        TextMessage msg = new TextMessage();
        msg.text = text;
        return msg;
    }

    @SuppressWarnings("unchecked")
    private static <M extends m<M, ?>> z<M> parser(M msg) {
        z<M> parser = (z<M>) msg.k(m.i_2.GET_PARSER, null, null);
        assertSame(parser, msg.k(m.i_2.GET_PARSER, null, null));
        return parser;
    }

    /** Writes msg, checks its size against the bytes and the memo in e, and parses it back. */
    private static <M extends m<M, ?>> M roundTrip(M msg) throws q {
        assertEquals(-1, msg.e);
        byte[] bytes = msg.toByteArray();
        assertEquals(bytes.length, msg.b());
        assertEquals(bytes.length, msg.e);
        return parser(msg).a(bytes);
    }

    @Test
    public void roundTripsEveryField() throws q {
        c.c.h.a_2 list = roundTrip(list(-7, "h\u00e9", any("t/a", 1), any("t/b", 2)));
        assertEquals(-7, list.g);
        assertEquals("h\u00e9", list.h);
        assertEquals(2, list.i.size());
        assertEquals("t/b", list.i.get(1).f);
        assertEquals(ByteString.copyFrom(new byte[] {2}), list.i.get(1).g);
        assertFalse(((c_2<?>) list.i).c_4);

        c.c.i.a_2 doubles = roundTrip(doubles(1.5, -2.25));
        assertEquals(1.5, doubles.f, 0);
        assertEquals(-2.25, doubles.g, 0);

        assertEquals("hello", roundTrip(text("hello")).text);
    }

    @Test
    public void mergesThroughVisitor() throws q {
        c.c.h.a_2 list = parser(c.c.h.a_2.j).a(list(5, "keep", any("t/a", 1)).toByteArray());
        p.c_2<d_2> parsedItems = list.i;
        list.f = 1;
        c.c.h.a_2 other = list(9, "", any("t/c", 3));
        other.f = 2;
        assertSame(list, list.k(m.i_2.VISIT, m.h_2.a, other));
        assertEquals(9, list.g);
        assertEquals("keep", list.h);
        assertEquals(3, list.f);
        assertNotSame(parsedItems, list.i);
        assertEquals(1, parsedItems.size());
        assertEquals("t/c", list.i.get(1).f);

        c.c.i.a_2 doubles = doubles(1.5, 0);
        doubles.k(m.i_2.VISIT, m.h_2.a, doubles(0, 2.5));
        assertEquals(1.5, doubles.f, 0);
        assertEquals(2.5, doubles.g, 0);

        TextMessage text = text("a");
        text.k(m.i_2.VISIT, m.h_2.a, text(""));
        assertEquals("a", text.text);
        text.k(m.i_2.VISIT, m.h_2.a, text("b"));
        assertEquals("b", text.text);
    }

    /** Unknown varint, fixed32 and length-delimited fields are skipped; a cut stream fails. */
    private static <M extends m<M, ?>> void checkParsing(M msg) throws q {
        byte[] bytes = msg.toByteArray();
        byte[] unknown = {0x78, 5, 0x75, 1, 2, 3, 4, 0x6A, 1, 0};
        byte[] withUnknown = Arrays.copyOf(unknown, unknown.length + bytes.length);
        System.arraycopy(bytes, 0, withUnknown, unknown.length, bytes.length);
        assertArrayEquals(bytes, parser(msg).a(withUnknown).toByteArray());
        try {
            parser(msg).a(Arrays.copyOf(bytes, bytes.length - 1));
            fail("truncated input parsed");
        } catch (RuntimeException ex) {
            assertTrue(ex.getCause() instanceof q);
        }
    }

    @Test
    public void skipsUnknownFieldsAndRejectsTruncation() throws q {
        checkParsing(list(3, "x", any("t/a", 1)));
        checkParsing(doubles(1.5, -2.25));
        checkParsing(text("hello"));
    }

    @Test
    public void doubleCheckProvider() {
        int[] calls = {0};
        Provider<Object> provider = DoubleCheckProvider.wrap(() -> new Object[] {calls[0]++});
        assertSame(provider, DoubleCheckProvider.wrap(provider));
        Object first = provider.get();
        assertSame(first, provider.get());
        assertEquals(1, calls[0]);

        Provider<?>[] self = new Provider<?>[1];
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
