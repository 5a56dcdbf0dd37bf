/*
 * Base bottom-sheet fragment that builds its view through a supplied binding factory. It keeps the
 * binding while the view exists and clears it when the view is destroyed, so subclasses can use
 * binding only between onCreateView and onDestroyView.
 */
package unnamed;

import moxy.MvpView;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.metro.digital.leto.metro_android.core.Text;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseBottomSheetFragment implements MvpView {
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    public VB binding;

    public BaseViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> triFunction) {
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) triFunction;
    }

    public final void onErrorText(String str) {
        throw null;
    }

    /**
     * Resolves the string resource against the fragment's context, so the fragment must be
     * attached; requireContext throws otherwise.
     */
    public final void showErrorMessage(int i) {
        Text text = new Text.StringResourceText(i);
        Context context = requireContext();
        FragmentTextHelper.showMessage(this, text.getAsString(context));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false means the inflated view is not attached to the container here; the
        // fragment framework attaches the returned root.
        VB vBInvoke = this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = vBInvoke;
        return vBInvoke.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // object lives on.
        this.binding = null;
    }
}
