/*
 * A Gson TypeToken subclass that keeps the List<FaqEntity> type readable at runtime.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import com.google.gson.reflect.TypeToken

class FaqEntityConverterFromType : TypeToken<List<FaqEntity>>()
