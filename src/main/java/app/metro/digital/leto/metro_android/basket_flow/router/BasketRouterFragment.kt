/*
 * Waits for one boolean from BasketRouterViewModel and picks one of two home destinations for it,
 * then passes the built action to the call that follows, once for each value received.
 */
package app.metro.digital.leto.metro_android.basket_flow.router

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.metro.digital.leto.metro_android.R
import base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BasketRouterFragment : BaseFragment() {

    private val viewModel: BasketRouterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            viewModel.basketTypeFlow.collectLatest {
                // True selects R.id.homeFragment; false, which is also the value sent when the
                // flag fetch fails, selects R.id.homeFragmentPaired.
                val action = if (it) {
                    o2.a_2(R.id.homeFragment)
                } else {
                    o2.a_2(R.id.homeFragmentPaired)
                }
                q2.c_2.a(this@BasketRouterFragment).r(action)
            }
        }
    }

}
