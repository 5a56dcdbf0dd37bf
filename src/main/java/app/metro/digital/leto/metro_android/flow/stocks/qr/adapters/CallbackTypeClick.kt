/*
 * Defines the listener for a clicked type, given its possibly null id.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

interface CallbackTypeClick {
    fun onTypeClick(typeId: Int?)
}
