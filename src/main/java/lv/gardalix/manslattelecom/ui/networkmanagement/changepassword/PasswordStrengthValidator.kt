/*
 * Rates password strength as a whole-number percentage. Passwords under eight characters get a
 * small linear score. Longer ones start at 50 points and gain points for extra length, uppercase
 * letters, digits and symbols, plus a bonus for mixing kinds. They lose points for uniform
 * passwords. The total is floored at 50 and divided by 130, so any password of eight or more
 * characters scores at least 38.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword

object PasswordStrengthValidator {

    private const val BASE_SCORE = 50
    private const val MAX_SCORE = 130
    private const val MIN_LENGTH = 8

    private const val EXCESS_CHAR_MULTIPLIER = 3
    private const val UPPERCASE_CHAR_MULTIPLIER = 4
    private const val NUMBER_CHAR_MULTIPLIER = 4
    private const val SYMBOL_CHAR_MULTIPLIER = 5

    private const val UPPERCASE_CHAR_REGEX = "^[A-Z]$"
    private const val NUMBER_CHAR_REGEX = "^[0-9]$"
    private const val SYMBOL_CHAR_REGEX = """^[!@#${'$'}%^*()\-=_+{}\[\],./?;:\\|&"']$"""
    private const val ONE_KIND_OF_CHAR_REGEX = "^(.)\\1+$"
    private const val ONLY_NUMBERS_REGEX = "^[0-9]+$"
    private const val ONLY_LOWERCASE_REGEX = "^[a-z]+$"
    private const val ONLY_UPPERCASE_REGEX = "^[A-Z]+$"

    /**
     * Example: "Abcdef1!" has one uppercase (4), one digit (4), one symbol (5) and all three kinds
     * (25), so 50+38 = 88, and 88/130*100 truncates to 67. The result is not capped at 100.
     */
    fun getScore(password: String): Int {

        if (password.length < MIN_LENGTH) {
            return calculateShortPasswordScore(password.length)
        }

        val excessCharCount = password.length - MIN_LENGTH
        var uppercaseCharCount = 0
        var numberCharCount = 0
        var symbolCharCount = 0

        // Lowercase letters and characters outside the symbol set add nothing here beyond length.
        for (index in 0 until password.length) {
            val char = "${password[index]}"
            when {
                char.matches(Regex(UPPERCASE_CHAR_REGEX)) -> ++uppercaseCharCount
                char.matches(Regex(NUMBER_CHAR_REGEX)) -> ++numberCharCount
                char.matches(Regex(SYMBOL_CHAR_REGEX)) -> ++symbolCharCount
            }
        }

        var score = 0
        score += BASE_SCORE
        score += excessCharCount * EXCESS_CHAR_MULTIPLIER
        score += uppercaseCharCount * UPPERCASE_CHAR_MULTIPLIER
        score += numberCharCount * NUMBER_CHAR_MULTIPLIER
        score += symbolCharCount * SYMBOL_CHAR_MULTIPLIER
        score += getComboScore(uppercaseCharCount, numberCharCount, symbolCharCount)
        score += calculatePenalty(password)

        // Example: "aaaaaaaa" drops to 0 after the -50 penalty, is raised back to 50, and scores
        // 38.
        if (score < BASE_SCORE) { score = BASE_SCORE }

        return ((score.toDouble() / MAX_SCORE) * 100).toInt()
    }

    private fun getComboScore(
        uppercaseCharCount: Int,
        numberCharCount: Int,
        symbolCharCount: Int
    ): Int =
        when {
            // Any two kinds give 15, and a single kind or none gives 0.
            uppercaseCharCount.exists() && numberCharCount.exists() && symbolCharCount.exists() -> 25
            uppercaseCharCount.exists() && numberCharCount.exists() -> 15
            uppercaseCharCount.exists() && symbolCharCount.exists() -> 15
            numberCharCount.exists() && symbolCharCount.exists() -> 15
            else -> 0
        }

    private fun calculatePenalty(password: String): Int {
        return when {
            // Checked first because a repeated digit also matches the digits-only pattern, so
            // "11111111" takes -50, not -35.
            password.matches(Regex(ONE_KIND_OF_CHAR_REGEX)) -> -50
            password.matches(Regex(ONLY_NUMBERS_REGEX)) -> -35
            password.matches(Regex(ONLY_LOWERCASE_REGEX)) -> -15
            password.matches(Regex(ONLY_UPPERCASE_REGEX)) -> -15
            else -> 0
        }
    }


    /**
     * Length 7 gives 7/8*25 = 21.875, which truncates to 21.
     */
    private fun calculateShortPasswordScore(passwordLength: Int): Int {
        // password length is short so we return less than 25
        return ((passwordLength.toDouble() / MIN_LENGTH) * 25).toInt()
    }

    private fun Int.exists(): Boolean {
        return this != 0
    }

}
