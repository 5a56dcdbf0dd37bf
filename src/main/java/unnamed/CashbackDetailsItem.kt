package unnamed

/** A row of the cashback history list: a history entry or a month header. */
interface CashbackDetailsItem

/** The header that starts each month's group of the cashback history. */
object DateHeaderItem : CashbackDetailsItem
