/*
 * Qualifier that keeps the MacdReturnUrl binding apart from others of its type.
 */
package lv.gardalix.manslattelecom.data.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MacdReturnUrl
