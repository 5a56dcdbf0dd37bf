/*
 * Exposes FragmentProductDetailsBinding.inflate as a three-argument function object, so the
 * fragment's binding can be created from an inflater, an optional parent and an attach flag.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.databinding.FragmentProductDetailsBinding

import kotlin.jvm.internal.FunctionReferenceImpl

internal object ProductDetailsFragmentBindingInflater : FunctionReferenceImpl(
    3,
    FragmentProductDetailsBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/metro/digital/leto/metro_android/databinding/FragmentProductDetailsBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProductDetailsBinding> {

    /**
     * Arguments are forwarded in order: p2 may be null, and p3 is the attach-to-parent flag.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentProductDetailsBinding = FragmentProductDetailsBinding.inflate(p1, p2, p3)
}
