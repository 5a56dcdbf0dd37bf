/*
 * Collects the entry points into the common graph and the result keys that its dialogs and screens
 * report through. Most destinations call route with a CommonNavigation case; route bundles that
 * case as CommonRouterFragmentArgs and navigates without NavOptions. Two destinations open their
 * screens by deep-link URI instead. Several destinations expose a FragmentResult taken from the
 * target fragment, and callers listen on it after invoking action.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationData
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonRouterFragmentArgs
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.NeedUpdateDialogFragment
import app.metro.digital.leto.metro_android.general.OneButtonDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.CheckAddressDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppDialogFragment
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment

object CommonDestinations : Graph<CommonNavigation> {

    val Destinations.common get() = this@CommonDestinations

    val emailConfirmation get() = EmailConfirmationDestination

    val oneButtonDialog get() = OneButtonDialogDestination

    val needUpdate get() = NeedUpdateDestination

    val checkAddress get() = CheckAddressDestination

    val barcode get() = BarcodeDestination

    val resendDocumentSuccess get() = ResendDocumentSuccessDestination

    val infoDialog get() = InfoDialogDestination

    val rateAppDialog get() = RateAppDialogDestination

    /**
     * No NavOptions are given, so each call pushes the common graph onto the current back stack
     * with default behaviour.
     */
    override fun route(navigation: CommonNavigation?) = NavigationAction { navController ->
        navController.navigate(R.id.common_graph, CommonRouterFragmentArgs(navigation).toBundle())
    }

    object EmailConfirmationDestination : Destination {

        /**
         * Only the email and confirmationCode from the data are passed into the Confirm params.
         */
        fun action(data: EmailConfirmationData) = CommonDestinations.route(
            CommonNavigation.EmailConfirmation(EmailConfirmationParams.Confirm(data.email, data.confirmationCode))
        )
    }

    object OneButtonDialogDestination : Destination {

        /**
         * The result key belongs to OneButtonDialogFragment and is exposed here so callers can
         * listen for it through this destination.
         */
        val onAction: FragmentResult.ValueUnit get() = OneButtonDialogFragment.ButtonActionEvent

        /**
         * The button label is nullable and goes unchanged into CommonNavigation.OneButtonDialog.
         */
        fun action(text: String, button: String?) = CommonDestinations.route(CommonNavigation.OneButtonDialog(text, button))
    }

    object NeedUpdateDestination : Destination {

        /**
         * The result carries a ResultCode and is taken from NeedUpdateDialogFragment.ActionResult.
         */
        val onAction: FragmentResult<ResultCode> get() = NeedUpdateDialogFragment.ActionResult

        fun action(description: String, buttonCancel: String) = CommonDestinations.route(CommonNavigation.NeedUpdate(description, buttonCancel))
    }

    object CheckAddressDestination : Destination {

        /**
         * The result carries a ResultCode and is taken from
         * CheckAddressDialogFragment.ActionResult.
         */
        val onAction: FragmentResult<ResultCode> get() = CheckAddressDialogFragment.ActionResult

        fun action() = CommonDestinations.route(CommonNavigation.CheckAddress)
    }

    object BarcodeDestination : Destination {

        /**
         * Both actions below report a String through this result. They differ only in the integer
         * given to CommonNavigation.Barcode: cardAction passes 1 and productAction passes 2.
         */
        val onResult: FragmentResult<String> get() = BarcodeSearchFragment.CodeResult

        fun cardAction() = CommonDestinations.route(CommonNavigation.Barcode(1))

        fun productAction() = CommonDestinations.route(CommonNavigation.Barcode(2))
    }

    object ResendDocumentSuccessDestination : Destination {

        /**
         * This navigates by deep-link URI instead of through route, so no CommonRouterFragmentArgs
         * are built. The target is whichever destination in the graph matches the URI.
         */
        fun action() = NavigationAction { navController ->
            navController.navigate(Uri.parse("android-app://online.metro-cc.app/common/resend_document_success"))
        }
    }

    object InfoDialogDestination : Destination {

        /**
         * This destination declares only an Int result key and defines no action of its own.
         */
        val onAction: FragmentResult<Int> get() = InfoDialogFragment.OnAction
    }

    object RateAppDialogDestination : Destination {

        /**
         * The key is taken from RateAppDialogFragment, so callers can listen for the rating
         * outcome through this destination.
         */
        val onAppRatingDone: FragmentResult.ValueUnit get() = RateAppDialogFragment.OnAppRatingDone

        /**
         * Like the resend-success action, this opens its dialog by deep-link URI and bypasses
         * route.
         */
        fun action() = NavigationAction { navController ->
            navController.navigate(Uri.parse("android-app://online.metro-cc.app/common/rate_app_dialog"))
        }
    }
}
