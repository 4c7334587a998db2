/*
 * Qualifier that keeps the IsDebug binding apart from others of its type.
 */
package lv.gardalix.manslattelecom.data.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsDebug
