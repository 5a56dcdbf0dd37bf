/*
 * Closes the certificates sheet when its close button is pressed, by dismissing the fragment it
 * holds.
 */
package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

internal class CertificatesDismissAction(
    private val fragment: CertificatesBottomSheetDialogFragment
) : () -> Unit {
    override fun invoke(): Unit {
        fragment.dismiss()
        return Unit
    }
}
