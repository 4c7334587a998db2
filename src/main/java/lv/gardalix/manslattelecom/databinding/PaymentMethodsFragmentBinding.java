/*
 * Holds direct references to the views of the payment methods layout and to the view model bound
 * to it, and offers static ways to inflate or attach that layout. Callers get an instance through
 * inflate or bind, which pass the layout id to the data binding library. The concrete subclass
 * fills the view fields through the constructor and implements setViewModel, which stores the
 * model in mViewModel for getViewModel to return.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel;

/**
 * Abstract because the code that reacts to view model changes is in
 * PaymentMethodsFragmentBindingImpl; this type fixes only the public surface.
 */
public abstract class PaymentMethodsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bankContainer;

    @NonNull
    public final MaterialTextView bankTariffTextView;

    /**
     * In the subclass its visibility follows the view model's noData value: visible when true,
     * gone otherwise.
     */
    @NonNull
    public final MaterialButton btnTryAgain;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final MaterialTextView cardTariffTextView;

    /**
     * In the subclass this view is hidden while noData is true or the loading value is true, and
     * shown otherwise.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View paymentInfoSheet;

    @NonNull
    public final MaterialToolbar paymentMethodsToolbar;

    @NonNull
    public final AppBarLayout paymentMethodsToolbarLayout;

    @NonNull
    public final TextView paymentReceiver;

    @NonNull
    public final TextView paymentReceiverText;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View shadow;

    @NonNull
    public final MaterialTextView title;

    /**
     * Assigned in the subclass's setViewModel; it stays null until then, and getViewModel returns
     * whatever was last set.
     */
    @Bindable
    protected PaymentMethodsViewModel mViewModel;

    /**
     * The local field count tells the parent how many observable values the binding may track; the
     * subclass passes 2, for isLoading and noData.
     */
    protected PaymentMethodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout bankContainer, MaterialTextView bankTariffTextView, MaterialButton btnTryAgain,
                                            LinearLayout cardContainer, MaterialTextView cardTariffTextView, ConstraintLayout content,
                                            View paymentInfoSheet, MaterialToolbar paymentMethodsToolbar, AppBarLayout paymentMethodsToolbarLayout,
                                            TextView paymentReceiver, TextView paymentReceiverText, ProgressBar pbLoader,
                                            NestedScrollView scrollView, View shadow, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankContainer = bankContainer;
        this.bankTariffTextView = bankTariffTextView;
        this.btnTryAgain = btnTryAgain;
        this.cardContainer = cardContainer;
        this.cardTariffTextView = cardTariffTextView;
        this.content = content;
        this.paymentInfoSheet = paymentInfoSheet;
        this.paymentMethodsToolbar = paymentMethodsToolbar;
        this.paymentMethodsToolbarLayout = paymentMethodsToolbarLayout;
        this.paymentReceiver = paymentReceiver;
        this.paymentReceiverText = paymentReceiverText;
        this.pbLoader = pbLoader;
        this.scrollView = scrollView;
        this.shadow = shadow;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);

    @Nullable
    public PaymentMethodsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentMethodsFragmentBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the internal call passes a null root and attachToRoot false,
        // so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentMethodsFragmentBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one; the cast in the
     * two-argument form assumes the view came from payment_methods_fragment.
     */
    public static PaymentMethodsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentMethodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentMethodsFragmentBinding)bind(component, view, R.layout.payment_methods_fragment);
    }
}
