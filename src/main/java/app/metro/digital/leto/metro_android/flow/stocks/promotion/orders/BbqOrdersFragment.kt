/*
 * Shows the Bbq orders list screen and passes its events to a Moxy presenter. The fragment
 * supplies the presenter through provideBbqOrdersPresenter and calls init on it in onCreate.
 * Pull-to-refresh asks the presenter for purchases again. The presenter replies through the
 * BbqOrdersView methods, which turn the refresh spinner on or off, toast an error, or swap the
 * list for the no-purchases message.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.orders

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentBbqOrdersBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.utils.setInvisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.setVisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.BetweenItemsDecoration
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class BbqOrdersFragment : BasicFlowChildFragment<FragmentBbqOrdersBinding>(
    FragmentBbqOrdersBinding::inflate
), BbqOrdersView {

    @InjectPresenter
    lateinit var presenter: BbqOrdersPresenter

    @ProvidePresenter
    fun provideBbqOrdersPresenter(): BbqOrdersPresenter =
        BbqOrdersPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is in onCreate rather than onViewCreated, so rebuilding the view while the fragment
        // lives does not request the initial load a second time.
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.getPurchases()
        }

        binding.bbqOrdersRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // With itemAnimator set to null, item changes appear without per-item animations,
            // while the layout animation fades rows in when the list is laid out.
            itemAnimator = null
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.anim_layout_fade_in)
            addItemDecoration(
                BetweenItemsDecoration(true, 12.asDpToPx(), 16.asDpToPx(), 16.asDpToPx())
            )
        }

        binding.leftButton.setOnClickListener {
            back()
        }
    }


    override fun showLoading(enable: Boolean) {
        // One SwipeRefreshLayout spinner shows both the load started by init and any load started
        // by pull-to-refresh.
        binding.swipeRefreshLayout.isRefreshing = enable
    }

    override fun showError(msg: String) {
        toast(msg)
    }

    override fun showNoPurchasesMsg() {
        binding.bbqOrdersRecycler.setInvisible()
        binding.noPurchasesMsg.setVisible()
    }

    companion object {
        const val TAG = "bbqOrdersFragment"
    }
}
