package unnamed

/**
 * Asks the barcode search screen to start detecting codes again: after its view is restored and
 * after the not-found or error dialog is closed.
 */
data object RefreshRequested : BarcodeSearchMessage
