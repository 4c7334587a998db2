package lv.gardalix.manslattelecom.di.annotation

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * This ViewModelKey annotation creates a Map with key pair value.
 * For example, in our case, the key is the JavaClass and the value is the instance of
 * the viewModels
 */
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Each annotated provider's ViewModel class becomes its map key, so one class can be bound only
 * once.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
