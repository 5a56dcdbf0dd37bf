package unnamed

import android.content.Context

/** What the add-to-list presenter reads its texts with. */
class AddToShoppingListUiMapper(val context: Context)
