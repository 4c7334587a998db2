// Stand-in for Firebase Performance's network monitoring host: the connection is handed back as it is, nothing is measured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
