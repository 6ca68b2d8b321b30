// Stand-in for Firestore's Source, under its recovered generated name.
package c.c.d.t;

public enum e0 {
    DEFAULT, SERVER, CACHE
}
