/*
 * Selects which authorization URL LoginChromeTabManager builds.
 */
package lv.gardalix.manslattelecom.manager.login

enum class AuthorizationType {
    Login,
    ContractSign,
    LimitedAccess
}
