/*
 * Suspends until the implementation's authProvider yields an access token string.
 */
package lv.gardalix.manslattelecom.data.api

internal suspend fun getAccessTokenSingleCoroutine(
    implementation: APIServiceImplementation
): String {
    return implementation.authProvider.getAccessToken()
}
