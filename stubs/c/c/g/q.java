// Stand-in for the protobuf-lite runtime's InvalidProtocolBufferException, under its recovered generated name.
package c.c.g;

import java.io.IOException;

/** Thrown when bytes cannot be parsed as a message. */
public class q extends IOException {
    private static final long serialVersionUID = 1L;

    public q(String message) {
        super(message);
    }
}
