package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

/**
 * The hub's report of a product slider's visibility: the slider item, its new visibility and the
 * tab it belongs to. (The products listing's report, without the tab, is OnProductSliderVisibilityChanged.)
 */
data class HubProductSliderVisibilityChanged(
    val item: ProductActionInfo,
    val isVisible: Boolean,
    val tabName: TabName
) : ScreenEvent
