/*
 * Lets BillPaymentDialog be member-injected via dagger-android. It declares a dedicated
 * subcomponent and binds that subcomponent's factory into the multibound injector map under the
 * dialog's class key.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.bill.BillPaymentDialog;

@dagger.Module(subcomponents = ContributorModule_ContributeBillPaymentDialog.BillPaymentDialogSubcomponent.class)
public abstract class ContributorModule_ContributeBillPaymentDialog {
    private ContributorModule_ContributeBillPaymentDialog() {}

    @Binds
    @IntoMap
    @ClassKey(BillPaymentDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillPaymentDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface BillPaymentDialogSubcomponent extends AndroidInjector<BillPaymentDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillPaymentDialog> {
        }
    }
}
