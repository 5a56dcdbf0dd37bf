/*
 * Shows a bottom-sheet dialog that lists the product certificates received through navigation
 * arguments, and forces the sheet to open fully expanded at full height. The composed content
 * copies the certificate array into a list once and shares it with the row renderer and the
 * content-type resolver, so both index into the same data. Row taps go to the document click
 * handler and the close button to the dismiss action; both hold this fragment.
 */
package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.BaseBottomSheetDialogFragment
import unnamed.CertificatesBottomSheetDialogFragmentArgs
import www.metro.com.R

class CertificatesBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    val args: CertificatesBottomSheetDialogFragmentArgs by navArgs()

    /**
     * The sheet's title with its close button over the list of the certificates' document numbers;
     * a tap on one opens its document.
     */
    @Composable
    override fun Content() {
        // Keyed on the fragment, so the copy is made once per fragment instance and not on every
        // recomposition.
        val certificates = remember(this) { args.certificates.toList() }
        val listItem = remember(this) { CertificateListItem(certificates, CertificateDocumentClick(this)) }
        // With the key object as resolver, every item's content type is null, because that object
        // ignores its argument.
        val contentType = remember(certificates) { CertificateItemContent(CertificateItemKey, certificates) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.certificates_and_declarations), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = remember(this@CertificatesBottomSheetDialogFragment) { CertificatesDismissAction(this@CertificatesBottomSheetDialogFragment) }) { Text(stringResource(R.string.close)) }
            }
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The index given to both the resolver and the renderer runs over 0 until
                // certificates.size, which keeps both list lookups in range.
                items(certificates.size, contentType = { contentType(it) }) { index -> listItem(this, index) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog or its sheet view is not found, the sheet keeps
        // its default behaviour.
        val dialog = dialog as? BottomSheetDialog ?: return
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state means a swipe down from expanded goes straight to hidden,
        // with no stop at a peek height.
        behavior.skipCollapsed = true
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
