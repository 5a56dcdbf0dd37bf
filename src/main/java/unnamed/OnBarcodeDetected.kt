package unnamed

/**
 * Message for a scanned barcode; isProductScan marks whether it was a product scan.
 */
data class OnBarcodeDetected(val barcode: String, val isProductScan: Boolean) : BarcodeSearchMessage
