/*
 * Shows the user's legal entities in a list and passes the user's actions to
 * SelectLegalEntityPresenter through its subjects. Row clicks send the entity id to the presenter,
 * and the Further button sends a submit event. The presenter answers through the view methods,
 * which fill the adapter or navigate. Loading is shown only by disabling the Further button.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.databinding.FragmentSelectLegalEntityBinding
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.LegalEntityAdapter
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.LegalEntityItem
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import www.metro.com.R

class SelectLegalEntityFragment : BaseBindingFragment<FragmentSelectLegalEntityBinding>(
    FragmentSelectLegalEntityBinding::inflate
), SelectLegalEntityView {

    private val presenter: SelectLegalEntityPresenter by moxyPresenter { get() }

    /**
     * Lazy, so the adapter and its listener are built on first use in onViewCreated or
     * showLegalEntities rather than when the fragment is constructed.
     */
    private val adapter = lazy {
        LegalEntityAdapter(LegalEntityAdapter.Type.BASKET).apply {
            // The presenter makes the clicked entity the default and then emits the list again,
            // which comes back through showLegalEntities.
            onClickListener = { entityId -> presenter.selectionSubject.onNext(entityId) }
        }
    }

    /**
     * A true isEnable means loading is in progress, so Further is disabled; false makes it
     * clickable again.
     */
    override fun enableSpinner(isEnable: Boolean) {
        binding.buttonFurther.isEnabled = !isEnable
    }

    override fun openEntityInfoScreen() {
        findNavController().navigate(
            R.id.action_selectLegalEntityFragment_to_entityInfoFragment,
            Bundle(),
            null
        )
    }

    override fun openPreviousScreen() {
        findNavController().popBackStack()
    }

    override fun showLegalEntities(customers: List<Selectable<LegalEntityItem>>) {
        adapter.value.setItems(customers)
        // A list has arrived, so loading is over and Further becomes clickable.
        enableSpinner(false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Further stays disabled until the first list is shown or the presenter hides the spinner
        // after an error.
        enableSpinner(true)
        binding.run {
            recyclerView.adapter = adapter.value
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())

            buttonFurther.setOnClickListener {
                // Submit goes through the presenter, which then calls openEntityInfoScreen.
                presenter.submitSubject.onNext(Unit)
            }

            // Back does not go through the presenter; it pops the back stack directly.
            buttonBack.setOnClickListener { openPreviousScreen() }
        }
    }
}
