package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.chooseCompanies to wrap its result.
internal object ChooseCompaniesFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.CategoryMenuLoaded> {
    /**
     * This passes p directly to CategoryMenuLoaded; as an object, one stateless instance serves
     * every call.
     */
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.CategoryMenuLoaded {
        return CreditCardProfile.CreditCardDetails.CategoryMenuLoaded(p)
    }
}
