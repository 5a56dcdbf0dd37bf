package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The success screen's argument: the cancelled order, as the reason screen hands it ("order_id").
 */
data class OrderSuccessfullyCancelledArgs(val orderNumber: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSuccessfullyCancelledArgs = OrderSuccessfullyCancelledArgs(bundle.getString("order_id"))
    }
}
