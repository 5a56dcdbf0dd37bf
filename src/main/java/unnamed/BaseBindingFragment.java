/*
 * Base dialog fragment that creates its view from a binding-inflater function and keeps the
 * binding only while the view exists. onDestroyView disposes the shared DisposableBag and then
 * clears the binding, so binding is usable only between onCreateView and onDestroyView. A
 * SchedulerProvider and a ThrowableLogger are fetched from Koin on first access. The two showToast
 * overloads turn a string or a string resource into text and show it through FragmentTextHelper.
 */
package unnamed;

import moxy.MvpView;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.metro.digital.leto.metro_android.core.Text;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseMvpDialogFragment implements MvpView {
    public VB binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    public final Lazy firstViewModel$delegate;
    public final Lazy secondViewModel$delegate;
    public final DisposableBag disposables = new DisposableBag();

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> triFunction) {
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) triFunction;
        // SYNCHRONIZED makes each Koin lookup run at most once, even if the getters race on
        // several threads.
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both dependencies are resolved lazily from this fragment's scope
        this.firstViewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new Function0<SchedulerProvider>() {
            @Override
            public final SchedulerProvider invoke() {
                return KoinJavaComponent.get(SchedulerProvider.class);
            }
        });
        this.secondViewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new Function0<ThrowableLogger>() {
            @Override
            public final ThrowableLogger invoke() {
                return KoinJavaComponent.get(ThrowableLogger.class);
            }
        });
    }

    /**
     * The first call performs the Koin lookup, and later calls return the same cached instance.
     */
    public final ThrowableLogger getSecondViewModel() {
        return (ThrowableLogger) this.secondViewModel$delegate.getValue();
    }

    public final SchedulerProvider getFirstViewModel() {
        return (SchedulerProvider) this.firstViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions added to disposables are disposed here, so work tied to the view stops
        // together with it.
        this.disposables.dispose();
        // After this the binding is null until the next onCreateView, so code that runs after the
        // view is destroyed must not touch it.
        this.binding = null;
    }

    public final void showToast(String str) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // toast must be shown while the fragment is attached.
        FragmentTextHelper.showMessage(this, new Text.StringText(str).getAsString(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing FALSE leaves the root unattached to the container, because the fragment
        // machinery adds the returned view itself.
        VB invoke = this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = invoke;
        return invoke.getRoot();
    }

    public final void showToast(int i) {
        FragmentTextHelper.showMessage(this, new Text.StringResourceText(i).getAsString(requireContext()));
    }
}
