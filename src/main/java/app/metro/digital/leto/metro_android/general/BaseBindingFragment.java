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

import unnamed.AppNavigator;
import unnamed.BaseFragment;
import unnamed.DiScope;
import unnamed.DisposableBag;
import unnamed.FragmentTextHelper;
import unnamed.InjectionHelper;
import unnamed.MessageView;
import unnamed.RxBus;
import unnamed.ScopeResolver;
import unnamed.TriFunction;
import unnamed.TypeResolver;
import unnamed.ViewBindingHolder;

/**
 * Base for fragments that inflate a VB binding. binding is non-null only between onCreateView and
 * onDestroyView, so async callbacks should check hasBinding first.
 */
public abstract class BaseBindingFragment<VB extends ViewBindingHolder> extends BaseFragment implements MessageView {
    public VB binding;
    public final TriFunction<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    public DisposableBag disposables;
    public final Lazy navigatorLazy;
    public final Lazy rxBusLazy;

    public BaseBindingFragment(TriFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> triFunction) {
        super(0);
        triFunction.getClass();
        this.bindingInflater = (TriFunction<LayoutInflater, ViewGroup, Boolean, VB>) (TriFunction) triFunction;
        // SYNCHRONIZED lazies resolve the navigator and RxBus once, even on concurrent first
        // access. Lookup in the fragment's DI scope happens on first use, not at construction.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.navigatorLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                DiScope scope = ScopeResolver.scopeOf(BaseBindingFragment.this);
                return InjectionHelper.get(TypeResolver.INSTANCE, AppNavigator.class, scope, null, null);
            }
        });
        this.rxBusLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                DiScope scope = ScopeResolver.scopeOf(BaseBindingFragment.this);
                return InjectionHelper.get(TypeResolver.INSTANCE, RxBus.class, scope, null, null);
            }
        });
        this.disposables = new DisposableBag();
    }

    /**
     * close, onUpClick and onBackClick all route to goBack, so overriding goBack changes all
     * three.
     */
    public void close() {
        goBack();
    }

    public final boolean hasBinding() {
        return this.binding != null;
    }

    @Override // unnamed.MessageView
    public final void showMessageText(String str) {
        // Fails fast with NullPointerException on a null string.
        str.getClass();
        showMessage(new Text.StringText(str));
    }

    public void goBack() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().onBackPressed();
    }

    public void onUpClick() {
        goBack();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // A fresh bag for each view lifetime, because onDestroyView disposes the previous one.
        this.disposables = new DisposableBag();
        ViewBindingHolder viewBindingHolderInvoke = this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = (VB) viewBindingHolderInvoke;
        // An inflater that returns null fails here with NullPointerException.
        viewBindingHolderInvoke.getClass();
        return viewBindingHolderInvoke.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are disposed before the binding is cleared.
        this.disposables.dispose();
        this.binding = null;
    }

    @Override // unnamed.MessageView
    public final void showMessageRes(int text) {
        showMessage(new Text.StringResourceText(text, null, 2, null));
    }

    public void onBackClick() {
        goBack();
    }

    public void showMessage(Text text) {
        // requireContext throws IllegalStateException if the fragment is detached, so messages can
        // only be shown while attached.
        Context contextRequireContext = requireContext();
        contextRequireContext.getClass();
        FragmentTextHelper.show(this, text.getAsString(contextRequireContext));
    }
}
