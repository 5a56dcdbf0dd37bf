package unnamed

/**
 * A message of the barcode search screen's store: what the screen dispatches (a scanned code, a
 * refresh, banner views and taps, the ads-mark tap) and what its command handler answers (the
 * product search, the banners, the current address). BarcodeSearchReducer takes each of them.
 */
interface BarcodeSearchMessage
