/*
 * Maps Latvian contract type labels to enum values with exact, case-sensitive matching, so any
 * other text, including empty, yields UNKNOWN.
 */
package lv.gardalix.manslattelecom.model.contract

enum class ContentType {
  HEAD_CONTRACT, ATTACHMENT, ELECTRICITY, SPLIT_PAYMENT, UNKNOWN;

  companion object {
      fun from(text: String) = when (text) {
          "Līgums" -> HEAD_CONTRACT
          "Pielikums" -> ATTACHMENT
          "Elektrības līgums" -> ELECTRICITY
          "Dalītais maksājums" -> SPLIT_PAYMENT
          else -> UNKNOWN
      }
  }
}
