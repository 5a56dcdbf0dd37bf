/*
 * Adapts the fragment's LayoutChangeListener to a no-argument function by forwarding each call to
 * onGlobalLayout.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

private class GlobalLayoutCallback(private val listener: MapAddressPickerDialogFragment.LayoutChangeListener) : () -> Unit {
    public override fun invoke() {
        listener.onGlobalLayout()
    }
}
