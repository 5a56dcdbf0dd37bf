/*
 * A Gson TypeToken subclass that keeps the full List<FaqChildElementEntity> type readable at
 * runtime.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity

import com.google.gson.reflect.TypeToken

class FaqChildElementEntityConverterFromType : TypeToken<List<FaqChildElementEntity>>()
