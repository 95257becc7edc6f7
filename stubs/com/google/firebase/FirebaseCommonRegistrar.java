// Stand-in for Firebase's FirebaseCommonRegistrar, which no registry here serves: only the call
// this project makes.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    // Makes a value safe to report in a version entry.
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
