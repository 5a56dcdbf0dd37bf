package unnamed

data class ShowCouponRulesClick(val rules: String) : ShoppingListEvent {
    /**
     * The printed name differs from the class name, so logs show OnShowCouponRulesClick.
     */
    override fun toString(): String = "OnShowCouponRulesClick(rules=$rules)"
}
