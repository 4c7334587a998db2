/*
 * Wires WebViewDialog into dagger-android. A dedicated subcomponent is declared, and its factory
 * is bound into the injector map keyed by WebViewDialog's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.WebViewDialog;

@dagger.Module(subcomponents = ContributorModule_ContributeWebViewDialog.WebViewDialogSubcomponent.class)
public abstract class ContributorModule_ContributeWebViewDialog {
    private ContributorModule_ContributeWebViewDialog() {}

    @Binds
    @IntoMap
    @ClassKey(WebViewDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface WebViewDialogSubcomponent extends AndroidInjector<WebViewDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialog> {
        }
    }
}
