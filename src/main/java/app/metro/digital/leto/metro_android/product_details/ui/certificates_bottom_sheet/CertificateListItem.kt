/*
 * Draws one certificate row of the lazy list, looking the certificate up by index in the list it
 * was built with. The row shows the document number as underlined full-width text and passes that
 * certificate to the click callback when tapped.
 */
package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate

import unnamed.AppColors

/** Row of the certificate list: the document number, clickable to open the document. */
class CertificateListItem(
    val items: List<ProductCertificate>,
    val onClick: (ProductCertificate) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie in 0 until items.size, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val cert = items[index]
        // A missing number gives a row with empty text rather than skipping the item, so every
        // index still produces a row.
        val text = cert.docNumber ?: ""
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.current.textPrimary,
            modifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clickable(role = Role.Button) { onClick(cert) },
            textDecoration = TextDecoration.Underline
        )
    }
}
