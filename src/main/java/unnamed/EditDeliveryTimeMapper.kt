package unnamed

/** The errors of an order check, as the edit-delivery-time screen shows them. */
object EditDeliveryTimeMapper {
    /** A null error list or inner-error list becomes empty. */
    fun mapErrors(orderCheck: OrderCheckDTO): List<EditDeliveryTimeIntervalError> =
        orderCheck.errors.orEmpty().map { error ->
            EditDeliveryTimeIntervalError(error.code, error.message,
                error.innerErrors.orEmpty().map { EditDeliveryTimeIntervalError.InnerError(it.code, it.message) })
        }
}
