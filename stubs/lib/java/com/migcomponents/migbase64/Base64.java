// Stand-in for MiGBase64 (not served): Base64 through java.util.Base64, with MIME line breaks (76 chars, CRLF) when asked.
package com.migcomponents.migbase64;

import java.nio.charset.StandardCharsets;

public final class Base64 {
    private Base64() {}

    public static String encodeToString(byte[] bytes, boolean lineSep) {
        java.util.Base64.Encoder encoder = lineSep ? java.util.Base64.getMimeEncoder() : java.util.Base64.getEncoder();
        return new String(encoder.encode(bytes), StandardCharsets.US_ASCII);
    }

    public static byte[] decode(byte[] bytes) {
        return java.util.Base64.getMimeDecoder().decode(bytes);
    }
}
