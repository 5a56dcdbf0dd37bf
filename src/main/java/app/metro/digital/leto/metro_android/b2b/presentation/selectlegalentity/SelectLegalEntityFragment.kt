package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.databinding.FragmentSelectLegalEntityBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.SelectLegalEntityView

import www.metro.com.R

class SelectLegalEntityFragment : BaseBindingFragment<FragmentSelectLegalEntityBinding>(
    FragmentSelectLegalEntityBinding::inflate
), SelectLegalEntityView {

    private val presenter: SelectLegalEntityPresenter by moxyPresenter { get() }

    /**
     * Taps push the entity id into the presenter, which makes that entity the default.
     */
    private val adapter = lazy { LegalEntityAdapter { entityId -> presenter.selectionSubject.onNext(entityId) } }

    override fun showProgress(visible: Boolean) {
        progressView.show(visible)
    }

    override fun navigateToEntityInfo() {
        findNavController().navigate(
            R.id.action_selectLegalEntityFragment_to_entityInfoFragment,
            Bundle(),
            null
        )
    }

    override fun showLegalEntities(entities: List<Selectable<LegalEntityItem>>) {
        // A list arriving means loading is over, so progress is hidden here.
        adapter.value.setItems(entities)
        showProgress(false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress stays visible until the presenter delivers the first list or hides it on error.
        showProgress(true)
        binding.run {
            recyclerView.adapter = adapter.value
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())

            buttonFurther.setOnClickListener {
                // Submit goes through the presenter, which then calls navigateToEntityInfo.
                presenter.submitSubject.onNext(Unit)
            }

            buttonBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }


}
