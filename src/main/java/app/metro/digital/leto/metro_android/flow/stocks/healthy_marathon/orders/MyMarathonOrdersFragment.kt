/*
 * Shows the current user's marathon purchases in a vertical list, and switches between that list,
 * an empty-list warning and a progress bar as the presenter directs. The presenter reaches this
 * fragment only through the MyMarathonOrdersView methods, and the fragment only binds views.
 * onViewCreated wires the back button and builds the adapter, and the list methods then fill that
 * adapter.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.orders

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.databinding.FragmentMyMarathonOrdersBinding
import app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.adapters.MarathonOrdersAdapter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchasesResult

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.getKoin

class MyMarathonOrdersFragment :
    BasicFlowChildFragment<FragmentMyMarathonOrdersBinding>(
        FragmentMyMarathonOrdersBinding::inflate
    ),
    MyMarathonOrdersView {

    /**
     * Created lazily through moxyPresenter and taken from Koin, so Moxy can keep one presenter
     * instance for this screen.
     */
    private val presenter by moxyPresenter {
        getKoin().get<MyMarathonOrdersPresenter>()
    }

    /**
     * Null until initAdapter runs, and the safe calls in setPurchasesList do nothing while it is
     * null.
     */
    private var adapter: MarathonOrdersAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initAdapter()
    }

    private fun initListeners() {
        binding.backBtn.setOnClickListener {
            back()
        }
    }

    private fun initAdapter() {
        adapter = MarathonOrdersAdapter()

        binding.ordersListRV.layoutManager =
            LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
        binding.ordersListRV.adapter = adapter
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }

    override fun showError(msg: Int) {
        toast(getString(msg))
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Clearing before adding makes a repeated delivery of the same list replace the rows: a
     * three-item list applied twice still shows three rows.
     */
    override fun setPurchasesList(list: ArrayList<MarathonPurchasesResult>) {
        binding.ordersListRV.visibility = View.VISIBLE
        binding.emptyListWarning.visibility = View.GONE

        adapter?.clear()
        adapter?.addItems(list)
    }

    /**
     * Shows the exact opposite visibilities of setPurchasesList, so only one of the list and the
     * warning is visible.
     */
    override fun showEmptyWarning() {
        binding.ordersListRV.visibility = View.GONE
        binding.emptyListWarning.visibility = View.VISIBLE
    }

    companion object {
        const val TAG = "MyMarathonOrdersFragment"
    }
}
