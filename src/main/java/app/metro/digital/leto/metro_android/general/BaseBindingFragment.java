/*
 * Gives fragments a view binding tied to the view lifecycle. onCreateView creates a fresh
 * DisposableBag, inflates the binding through the constructor's function and returns its root.
 * onDestroyView disposes that bag and clears the binding, so binding is non-null only between
 * those two calls. The scheduler provider and the throwable logger come from Koin on first access.
 * close, onUpClick and onBackClick all route through goBack, and the message helpers wrap text in
 * Text and show it through FragmentTextHelper.
 */
package app.metro.digital.leto.metro_android.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.metro.digital.leto.metro_android.core.Text;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import org.koin.java.KoinJavaComponent;

import unnamed.BaseFragment;
import unnamed.DisposableBag;
import unnamed.FragmentTextHelper;
import unnamed.SchedulerProvider;
import unnamed.ThrowableLogger;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    /**
     * Replaced in every onCreateView. The bag created in the constructor only holds work added
     * before the first view exists.
     */
    public DisposableBag disposables;
    public final Lazy<SchedulerProvider> navigatorLazy;
    public final Lazy<ThrowableLogger> rxBusLazy;

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> triFunction) {
        super(0);
        triFunction.getClass();
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) triFunction;
        // SYNCHRONIZED lazies resolve the schedulers and the error logger once, even on concurrent
        // first access. The lookup happens on first use, not at construction.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.navigatorLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0<SchedulerProvider>() {
            @Override // kotlin.jvm.functions.Function0
            public final SchedulerProvider invoke() {
                return KoinJavaComponent.get(SchedulerProvider.class);
            }
        });
        this.rxBusLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0<ThrowableLogger>() {
            @Override // kotlin.jvm.functions.Function0
            public final ThrowableLogger invoke() {
                return KoinJavaComponent.get(ThrowableLogger.class);
            }
        });
        this.disposables = new DisposableBag();
    }

    public void close() {
        goBack();
    }

    /**
     * Lets callers check the binding before using it in callbacks that may arrive after
     * onDestroyView.
     */
    public final boolean hasBinding() {
        return this.binding != null;
    }

    public final void showMessageText(String str) {
        str.getClass();
        showMessage(new Text.StringText(str));
    }

    /**
     * Overriding goBack changes close, onUpClick and onBackClick together. requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    public void goBack() {
        requireActivity().onBackPressed();
    }

    public void onUpClick() {
        goBack();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        this.disposables = new DisposableBag();
        // Passing false keeps the inflater from attaching the root to container, because the
        // fragment framework adds the returned view itself.
        ViewBinding viewBindingHolderInvoke = this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = (VB) viewBindingHolderInvoke;
        viewBindingHolderInvoke.getClass();
        return viewBindingHolderInvoke.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The bag is disposed after super.onDestroyView, and binding is cleared last, so binding
        // is still set while super.onDestroyView and dispose run.
        super.onDestroyView();
        this.disposables.dispose();
        this.binding = null;
    }

    public final void showMessageRes(int text) {
        showMessage(new Text.StringResourceText(text));
    }

    public void onBackClick() {
        goBack();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, so messages can
     * only be shown while it is attached.
     */
    public void showMessage(Text text) {
        Context contextRequireContext = requireContext();
        contextRequireContext.getClass();
        FragmentTextHelper.show(this, text.getAsString(contextRequireContext));
    }
}
