package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

/**
 * Carries the slider item, its new visibility and the tab it belongs to.
 */
data class OnProductSliderVisibilityChanged(
    val item: ProductActionInfo,
    val isVisible: Boolean,
    val tabName: TabName
) : ScreenEvent
