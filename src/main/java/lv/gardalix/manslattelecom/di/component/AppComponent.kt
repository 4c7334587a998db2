/*
 * Declares the @Singleton root Dagger component, which joins the support injection maps, AppModule
 * and ContributorModule to inject MansTetApplication.
 */
package lv.gardalix.manslattelecom.di.component

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.di.module.AppModule
import lv.gardalix.manslattelecom.di.module.ContributorModule

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class, AppModule::class, ContributorModule::class]
)
interface AppComponent : AndroidInjector<MansTetApplication> {

    /**
     * create(app) seeds the application into the graph as a binding and builds the component in
     * one call.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MansTetApplication>()
}
