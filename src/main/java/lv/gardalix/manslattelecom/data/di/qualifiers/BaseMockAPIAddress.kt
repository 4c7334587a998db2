/*
 * Qualifier that keeps the BaseMockAPIAddress binding apart from others of its type.
 */
package lv.gardalix.manslattelecom.data.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseMockAPIAddress
