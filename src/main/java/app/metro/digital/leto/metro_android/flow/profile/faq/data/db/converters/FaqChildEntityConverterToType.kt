/*
 * A Gson TypeToken subclass that keeps the full List<FaqChildEntity> type readable at runtime.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity

import com.google.gson.reflect.TypeToken

class FaqChildEntityConverterToType : TypeToken<List<FaqChildEntity>>()
