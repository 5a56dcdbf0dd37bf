/*
 * Turns a three-argument binding inflater into a two-argument function that takes a LayoutInflater
 * and a parent ViewGroup and returns the inflated ViewBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public final class ViewBindingFactory implements Function2 {
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater;

    public ViewBindingFactory(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ViewBinding> bindingInflater) {
        // The unchecked cast drops the wildcards; invoke always passes exactly these three types.
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) bindingInflater;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        LayoutInflater layoutInflater = (LayoutInflater) first;
        ViewGroup viewGroup = (ViewGroup) second;
        // The third argument is always false; with a generated binding's inflate method, this uses
        // the parent for layout parameters without attaching the view to it.
        return bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
    }
}
