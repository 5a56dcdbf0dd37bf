/*
 * Declares the one-shot effects the replace-product reducer emits: a toast, opening product
 * details with an analytics source, or navigating back.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

sealed interface ReplaceProductEffect {

    data class ShowToastMessage(val text: Text.StringResourceText) : ReplaceProductEffect {
        /**
         * Lets callers pass a bare string resource id, which is wrapped in StringResourceText.
         */
        constructor(@StringRes resId: Int) : this(Text.StringResourceText(resId))

    }

    data class OpenProductDetails(val article: Int, val source: AnalyticsProductSource) : ReplaceProductEffect

    data object NavigateBack : ReplaceProductEffect
}
