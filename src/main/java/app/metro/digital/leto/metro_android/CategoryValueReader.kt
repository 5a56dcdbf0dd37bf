/*
 * Builds a CategoryValue from a response reader by calling CategoryValue's invoke;
 * CategoryValueListReader passes it to readObject.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryValue
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryValueReader : Function1<ResponseReader, CategoryValue> {

    override fun invoke (reader: ResponseReader): CategoryValue
{
    return  CategoryValue.invoke( reader  )
}
}
