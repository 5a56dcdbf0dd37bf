package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog

import android.net.Uri
import androidx.navigation.NavController

/** In the top-up mode the product goes to the open order: its dialog (the graph's orderTopUpDialog), by the deep link. */
fun NavController.openOrderTopUpDialog(article: String) = navigate(
    Uri.parse("android-app://shop.example/orders/top_up").buildUpon().appendQueryParameter("article", article)
        .appendQueryParameter("basket_available", true.toString()).build()
)
