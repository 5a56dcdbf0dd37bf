package unnamed

/** The coupon slider's back button was tapped. */
data object BackClicked : CouponSliderMessage
