package unnamed

/** What the edit-delivery-time store's command handler calls: the order's delivery interval data. */
class EditDeliveryTimeDependencies(@JvmField val repository: EditDeliveryTimeDataSource)
