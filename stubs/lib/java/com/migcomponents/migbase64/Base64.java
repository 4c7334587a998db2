// Stand-in for com.migcomponents:migbase64 (MiG Base64, not served by the Maven mirror): only the members
// the app calls, on java.util.Base64. With line separators, lines are 76 characters long and end in CRLF;
// decoding skips characters outside the Base64 alphabet, such as line separators.
package com.migcomponents.migbase64;

public final class Base64 {
    private Base64() {}

    public static String encodeToString(byte[] sArr, boolean lineSep) {
        java.util.Base64.Encoder encoder = lineSep
                ? java.util.Base64.getMimeEncoder(76, new byte[] {'\r', '\n'})
                : java.util.Base64.getEncoder();
        return encoder.encodeToString(sArr);
    }

    public static byte[] decode(byte[] sArr) {
        return java.util.Base64.getMimeDecoder().decode(sArr);
    }
}
