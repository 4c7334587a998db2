/*
 * An exception type with no message or fields, marking an OAuth token problem.
 */
package lv.gardalix.manslattelecom.manager

class OAuthTokenException : Exception()
