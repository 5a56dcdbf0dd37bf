/*
 * Maps each checkout payment method to a fixed lowercase string value, with Unknown for methods
 * outside the listed kinds.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components

enum class PaymentMethodType(val value: String) {
    AddCard("add_card"),
    CardCourier("card_courier"),
    MirCard("mir_card"),
    VisaCard("visa_card"),
    Mastercard("master_card"),
    UnionPayCard("union_pay_card"),
    CreditLimit("credit_limit"),
    Prepayment("prepayment"),
    Unknown("unknown")
}
