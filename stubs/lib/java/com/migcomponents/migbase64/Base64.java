// Stand-in for com.migcomponents:migbase64 (not served by Maven Central): the two calls the app
// makes, done with java.util.Base64 (standard alphabet, padded; lineSep false = no line breaks).
package com.migcomponents.migbase64;

public final class Base64 {

    private Base64() {
    }

    public static String encodeToString(byte[] bytes, boolean lineSep) {
        return lineSep ? java.util.Base64.getMimeEncoder().encodeToString(bytes)
                : java.util.Base64.getEncoder().encodeToString(bytes);
    }

    public static byte[] decode(byte[] bytes) {
        return java.util.Base64.getMimeDecoder().decode(bytes);
    }
}
