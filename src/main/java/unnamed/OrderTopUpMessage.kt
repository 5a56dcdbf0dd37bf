package unnamed

/** A message of the order top-up dialog's store: the user's actions and the results of its commands. */
interface OrderTopUpMessage
