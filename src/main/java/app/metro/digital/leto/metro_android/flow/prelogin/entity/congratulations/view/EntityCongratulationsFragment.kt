/*
 * Congratulations screen shown at the end of the entity pre-login flow. The back-press callback
 * and the catalog button do the same thing: ask the main navigation controller to show its
 * navigation. The view interface declares no commands, so no presenter calls reach this fragment.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.congratulations.view

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.lifecycle.ValueWithLifecycleDelegate
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.databinding.FragmentEntityCongratulationsBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment

class EntityCongratulationsFragment :
    BasicFlowChildFragment<FragmentEntityCongratulationsBinding>(
        FragmentEntityCongratulationsBinding::inflate
    ),
    EntityCongratulationsView {

    /**
     * The callback sits in a lifecycle-bound delegate, and its body matches the button's. Change
     * both together, or back press and the button will lead to different places.
     */
    private val onBackPressedCallback: ValueWithLifecycleDelegate<OnBackPressedCallback> =
        registerOnBackPressCallback {
            findMainNavigationController().showNavigation()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The listener is set in onViewCreated, after super, so it is attached each time the
            // view is created.
            goToCatalogButton.setOnClickListener {
                findMainNavigationController().showNavigation()
            }
        }
    }

}
