// Stand-in for Firestore's UserData.Source, under its recovered generated name.
package c.c.d.t.l0;

public enum t0 {
    Set, MergeSet, Update, Argument, ArrayArgument
}
