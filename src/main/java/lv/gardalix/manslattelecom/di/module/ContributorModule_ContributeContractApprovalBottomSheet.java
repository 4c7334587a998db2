/*
 * Registers ContractApprovalBottomSheet for dagger-android injection. A subcomponent dedicated to
 * the sheet is installed, and its factory is placed in the class-keyed injector map for runtime
 * lookup.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.fragment.ContractApprovalBottomSheet;

@dagger.Module(subcomponents = ContributorModule_ContributeContractApprovalBottomSheet.ContractApprovalBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeContractApprovalBottomSheet {
    private ContributorModule_ContributeContractApprovalBottomSheet() {}

    @Binds
    @IntoMap
    @ClassKey(ContractApprovalBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContractApprovalBottomSheetSubcomponent.Factory builder);

    @Subcomponent
    public interface ContractApprovalBottomSheetSubcomponent extends AndroidInjector<ContractApprovalBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContractApprovalBottomSheet> {
        }
    }
}
