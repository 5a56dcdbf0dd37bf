/*
 * Handles a tap on a certificate. A missing or blank document entry is ignored. An entry that
 * starts with the registry prefix, in any letter case, opens inside the app's web view destination
 * under the certificates title. Any other entry goes to the system as a view intent. The held
 * fragment supplies both the navigation controller and the activity launch, so it must still be
 * attached when a click arrives.
 */
package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate

import unnamed.NavigationHelper
import unnamed.WebViewNavigation

import www.metro.com.R

internal class CertificateDocumentClick(
    private val fragment: CertificatesBottomSheetDialogFragment
) : (ProductCertificate) -> Unit {
    override fun invoke(cert: ProductCertificate) {
        val docEntry = cert.docEntry
        // Null, empty and whitespace-only entries all stop here, so neither navigation nor an
        // intent runs for them.
        if (docEntry.isNullOrBlank()) {
            return
        }

        // FSA registry links are opened through navigation, any other link through the link helper
        if (docEntry.startsWith("https://pub.fsa.gov.ru", ignoreCase = true)) {
            val navController: NavController = NavigationHelper.findNavController(fragment)
            val title = fragment.getString(R.string.certificates_and_declarations)
            val navDirections = WebViewNavigation(
                url = docEntry,
                title = title,
                showSearch = false,
                isFullScreenWithMainTab = false
            )
            // The web view graph takes the navigation as its arguments.
            navController.navigate(
                R.id.web_view_graph,
                Bundle().apply {
                    // The bundle keys are the argument names the web view graph receives, and the
                    // title is passed under the toolbar title key.
                    putString("url", navDirections.url)
                    putString("toolbarTitle", navDirections.title)
                    putBoolean("showSearch", navDirections.showSearch)
                    putBoolean("isFullScreenWithMainTab", navDirections.isFullScreenWithMainTab)
                },
            )
        } else {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(docEntry)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link; the click does nothing.
            }
        }
    }
}
