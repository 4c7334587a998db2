// Stand-in for the native library "audio" behind util/AudioKeys (not in the tree; its keys are not
// recreated here). Registered for every Robolectric run in src/test/resources/robolectric.properties.
// It answers with the values of the JSON file that the system property `audio.keys` names, e.g.
// stubs/server/data/keys.json: the credentials the stand-in servers accept.
package lv.gardalix.manslattelecom.util

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AudioKeys::class)
class ShadowAudioKeys {

    @Implementation
    fun getAudioKeyAccept(): String = key("authorizedWebUrlPassword")

    @Implementation
    fun getAudioKeyProd(): String = key("authorizedWebUrlPassword")

    @Implementation
    fun getAudioKeyDev(): String = key("authorizedWebUrlPassword")

    @Implementation
    fun getNordPoolUsername(): String = key("nordPoolUsername")

    @Implementation
    fun getNordPoolPassword(): String = key("nordPoolPassword")

    @Implementation
    fun getNordPoolSubscription(): String = key("nordPoolSubscription")

    private fun key(name: String): String {
        val path = System.getProperty("audio.keys") ?: throw UnsatisfiedLinkError("no library \"audio\": set audio.keys")
        val keys: JsonObject = JsonParser.parseString(File(path).readText()).asJsonObject
        return keys.get(name).asString
    }

    companion object {
        /** The native library is not loaded: the getters above answer instead. */
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }
}
