/*
 * Gives bottom-sheet dialogs a shared frame. The base fragment inflates a common layout with a
 * close icon, and each subclass supplies its own binding, which is inflated into that frame's
 * content container.
 */
package app.metro.ds.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.databinding.LayoutDsMetroBottomSheetBinding
import unnamed.BaseViewBindingFragment
import www.metro.com.R

abstract class MetroBottomSheetDialog<VB : ViewBinding>(
    val bindingInflater3: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : BaseViewBindingFragment<LayoutDsMetroBottomSheetBinding>(
    LayoutDsMetroBottomSheetBinding::inflate
) {

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    var binding3: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DS_Theme_Dialog_BottomSheet)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is true, so the subclass layout is added straight into contentContainer;
        // this needs super to have created binding first.
        binding3 = bindingInflater3(inflater, binding.contentContainer, true)
        binding.imageClose.setOnClickListener { dismiss() }
        return view
    }

    /**
     * This throws IllegalArgumentException if called before the view is created or after it is
     * destroyed.
     */
    fun requireBinding(): VB = requireNotNull(binding3)

    final override fun onDestroyView() {
        super.onDestroyView()
        binding3 = null
    }

}
