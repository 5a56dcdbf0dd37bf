/*
 * Defines the listener that receives a tapped QR code's image address.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

interface CallbackQrCodeClick {
    fun onQrCodeClick(imageUri: String)
}
