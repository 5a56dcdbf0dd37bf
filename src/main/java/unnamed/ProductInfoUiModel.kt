package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** What the notify-on-arrival dialog shows, as its showProductInfo reads it. */
data class ProductInfoUiModel(
    val isSubscribed: Boolean,
    @StringRes val titleRes: Int,
    val productName: String,
    val shopAddress: String?,
    val email: String?,
    val isEmailEditable: Boolean,
    @ColorRes val dividerColorRes: Int,
    @StringRes val emailErrorRes: Int?,
    @StringRes val buttonTextRes: Int,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
)
