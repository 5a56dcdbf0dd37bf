package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.db

import com.google.gson.reflect.TypeToken

/**
 * Gson type of a product groups list, used when converting it from a json string.
 */
class ProductGroupsFromType : TypeToken<List<String>>()
