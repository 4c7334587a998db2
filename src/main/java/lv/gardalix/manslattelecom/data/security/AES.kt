/*
 * Encrypts and decrypts with AES/CBC/PKCS5Padding, either between strings and Base64 text or
 * between raw byte arrays. Each method builds a fresh Cipher and derives a 16-byte key from the
 * key string in the same way, so matching encrypt and decrypt calls round-trip. Those bytes also
 * serve as the IV, so a given input and key always produce the same output.
 */
package lv.gardalix.manslattelecom.data.security

import com.migcomponents.migbase64.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object AES {

    /**
     * Key string that callers of this object pass as the key argument.
     */
    const val AES_KEY = "REPLACE_WITH_KEY"

    fun encrypt(text: String, key: String): String {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Bytes past the key's length stay zero: a 5-byte UTF-8 key fills indexes 0 to 4 and
        // leaves 11 zero bytes, while a 20-byte key is cut to its first 16.
        val aesKey = ByteArray(16)
        System.arraycopy(
            key.toByteArray(
                Charset.forName("UTF-8")
            ), 0, aesKey, 0, if (key.toByteArray().size <= 16) key.toByteArray().size else 16
        )
        val keySpec = SecretKeySpec(aesKey, "AES")
        val iv = IvParameterSpec(aesKey)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)

        val clearText: ByteArray = text.toByteArray(Charset.forName("UTF-8"))
        // Encodes the ciphertext as Base64 without line breaks so it can be stored as a plain
        // string.
        return Base64.encodeToString(cipher.doFinal(clearText), false)
    }

    fun decrypt(text: String, key: String): String {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val aesKey = ByteArray(16)
        System.arraycopy(
            key.toByteArray(
                Charset.forName("UTF-8")
            ), 0, aesKey, 0, if (key.toByteArray().size <= 16) key.toByteArray().size else 16
        )
        val keySpec = SecretKeySpec(aesKey, "AES")
        val iv = IvParameterSpec(aesKey)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
        // Reverses encrypt: Base64-decodes, decrypts, and reads the bytes as UTF-8.
        return String(cipher.doFinal(Base64.decode(text.toByteArray(Charsets.UTF_8))), Charsets.UTF_8)
    }

    fun encrypt(input: ByteArray, key: String): ByteArray {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val aesKey = ByteArray(16)
        System.arraycopy(
            key.toByteArray(
                Charset.forName("UTF-8")
            ), 0, aesKey, 0, if (key.toByteArray().size <= 16) key.toByteArray().size else 16
        )
        val keySpec = SecretKeySpec(aesKey, "AES")
        val iv = IvParameterSpec(aesKey)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)

        return cipher.doFinal(input)
    }

    fun decrypt(input: ByteArray, key: String): ByteArray {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val aesKey = ByteArray(16)
        System.arraycopy(
            key.toByteArray(
                Charset.forName("UTF-8")
            ), 0, aesKey, 0, if (key.toByteArray().size <= 16) key.toByteArray().size else 16
        )
        val keySpec = SecretKeySpec(aesKey, "AES")
        val iv = IvParameterSpec(aesKey)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
        return cipher.doFinal(input)
    }
}
