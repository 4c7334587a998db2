/*
 * Enables dagger-android member injection for LoginDialog. A child subcomponent is declared here,
 * and its factory is contributed to the injector map under LoginDialog's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.login.LoginDialog;

/**
 * Naming the subcomponent in the module's subcomponents attribute makes it a child of whichever
 * component installs this module, so it can reach that parent's bindings.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeLoginDialog.LoginDialogSubcomponent.class)
public abstract class ContributorModule_ContributeLoginDialog {
    private ContributorModule_ContributeLoginDialog() {}

    @Binds
    @IntoMap
    @ClassKey(LoginDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface LoginDialogSubcomponent extends AndroidInjector<LoginDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginDialog> {
        }
    }
}
