package unnamed

/**
 * The products listing's barcode scanner button was tapped.
 */
data object OnBarcodeScannerClicked : CategoryRecommendationsState
