/*
 * Declares six string getters implemented in native code. The companion initializer loads the
 * "audio" library when the class is first initialized, before any call.
 */
package lv.gardalix.manslattelecom.util

class AudioKeys {

    external fun getAudioKeyAccept(): String
    external fun getAudioKeyProd(): String
    external fun getAudioKeyDev(): String
    external fun getNordPoolUsername(): String
    external fun getNordPoolPassword(): String
    external fun getNordPoolSubscription(): String

    companion object {
        init {
            System.loadLibrary("audio")
        }
    }
}
