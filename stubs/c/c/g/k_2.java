// Stand-in for the protobuf-lite runtime's ExtensionRegistryLite, under its recovered generated name.
package c.c.g;

/** An extension registry; no extensions are ever registered, so it carries no state. */
public final class k_2 {
    /** The shared empty registry used when parsing from bytes. */
    public static final k_2 a = new k_2();
}
