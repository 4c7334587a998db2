/*
 * Marks one injected binding with a runtime-retained qualifier that sets it apart from others of
 * its type.
 */
package lv.gardalix.manslattelecom.di.annotation

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention
annotation class BaseLegacyApiAddress
