package lv.gardalix.manslattelecom.util

object MatcherHelper {

    // Matches any character that is not allowed in a nickname
    private val profileNicknameWhiteList by lazy {
        "[^a-zA-Z0-9_]".toRegex()
    }

    /**
     * An empty nickname passes, since there is nothing left to match.
     */
    fun isNicknameValid(nickname: String): Boolean =
        !profileNicknameWhiteList.containsMatchIn(nickname)
}
