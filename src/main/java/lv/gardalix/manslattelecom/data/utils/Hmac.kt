/*
 * Computes an HMAC of msg under key, HmacSHA256 by default, as lowercase hex; both strings are
 * taken as UTF-8 bytes.
 */
package lv.gardalix.manslattelecom.data.utils

import java.util.Formatter

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Hmac {
    fun digest(msg: String, key: String, alg: String = "HmacSHA256"): String {
        val signingKey = SecretKeySpec(key.toByteArray(), alg)
        val mac = Mac.getInstance(alg)
        mac.init(signingKey)

        return format(mac.doFinal(msg.toByteArray()))
    }

    private fun format(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b in bytes) {
            // Negative bytes print unsigned, so -1 gives ff; a 32-byte SHA-256 tag becomes 64
            // characters.
            formatter.format("%02x", b)
        }

        return formatter.toString()
    }
}
