// Stand-in for the protobuf-lite runtime's MessageLiteOrBuilder, under its recovered generated name.
package c.c.g;

/** Marker for messages and their builders. */
public interface x {
}
