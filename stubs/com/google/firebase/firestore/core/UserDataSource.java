// Stand-in for Firestore's UserData.Source.
package com.google.firebase.firestore.core;

public enum UserDataSource {
    Set, MergeSet, Update, Argument, ArrayArgument
}
