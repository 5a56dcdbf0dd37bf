/*
 * Lists the questions grouped by theme and opens the answer to the one picked. The presenter
 * drives showSpinner, which dims the list while loading, and showFaqs, which fills the adapter
 * only for data results and ignores other Resource states. A tap, or a question id passed in the
 * arguments, goes through openAnswer. It navigates to the detail screen with that entity and the
 * "isBasket" flag.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.databinding.FragmentFaqsBinding
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R

/**
 * The questions by theme; a question opens its answer. Opened with a question's id
 * ("faqElementId"), the answer opens at once when the questions arrive.
 */
class FaqsFragment : BaseBindingFragment<FragmentFaqsBinding>(FragmentFaqsBinding::inflate), FaqView {

    private val presenter by moxyPresenter { get<FaqsPresenter>() }

    private val faqsAdapter by lazy {
        // The second click argument is ignored; only the question entity is needed.
        FaqsAdapter().apply { onClickListener = { faq, _ -> openAnswer(faq) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            headerLabel.setText(R.string.faq_label)
            backButton.setOnClickListener { findNavController().popBackStack() }
            rvFaq.layoutManager = LinearLayoutManager(requireContext())
            rvFaq.adapter = faqsAdapter
        }
    }

    override fun onDestroyView() {
        binding.rvFaq.adapter = null
        super.onDestroyView()
    }

    private fun openAnswer(faq: app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity) {
        // A missing bundle or a missing key both count as false.
        val isBasket = arguments?.getBoolean("isBasket") ?: false
        findNavController().tryNavigate(FaqsFragmentDirections.actionFaqsFragmentToFaqDetailFragment(faq, isBasket))
    }

    override fun showSpinner(isShown: Boolean) {
        binding.rvFaq.alpha = if (isShown) 0.5f else 1f
    }

    override fun showFaqs(faqs: Resource<List<FaqEntity>>) {
        if (faqs !is Resource.Data) return
        faqsAdapter.setItems(faqs.value)
        // A question asked for by id opens once, the first time the questions arrive.
        val wanted = arguments?.getInt("faqElementId") ?: 0
        // getInt gives 0 when the key is absent, so 0 means no question was asked for.
        if (wanted != 0) {
            // The key is removed before navigating, so a later delivery, for example after coming
            // back from the answer, reads 0 and stays on the list.
            arguments?.remove("faqElementId")
            // Searches every theme in order and opens the first question whose faqId matches. An
            // id that matches nothing opens nothing, and its key is already gone.
            faqs.value.flatMap { it.faqs }.firstOrNull { it.faqId == wanted }?.let(::openAnswer)
        }
    }
}
