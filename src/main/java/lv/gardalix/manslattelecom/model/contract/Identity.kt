/*
 * Holds an identity record read from JSON, whose personal code and timestamp arrive as Base64 and
 * are decoded to UTF-8 text on each read.
 */
package lv.gardalix.manslattelecom.model.contract

import android.util.Base64
import com.google.gson.annotations.SerializedName

data class Identity(
    var identSource: String = "",
    var name: String = "",
    var surname: String = "",
    @SerializedName("persCode") var persCodeBase64: String = "",
    @SerializedName("timestamp") var timestampBase64: String = ""
) {
    /**
     * Decoding runs on every access, and text that is not valid Base64 makes the decode throw.
     */
    val persCode: String
        get() = Base64.decode(persCodeBase64, Base64.DEFAULT).toString(Charsets.UTF_8)

    val timestamp: String
        get() = Base64.decode(timestampBase64, Base64.DEFAULT).toString(Charsets.UTF_8)
}
