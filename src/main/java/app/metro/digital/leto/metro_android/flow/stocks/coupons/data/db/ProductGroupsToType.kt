package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.db

import com.google.gson.reflect.TypeToken

/**
 * Gson type of a product groups list, used when converting it to a json string.
 */
class ProductGroupsToType : TypeToken<List<String>>()
