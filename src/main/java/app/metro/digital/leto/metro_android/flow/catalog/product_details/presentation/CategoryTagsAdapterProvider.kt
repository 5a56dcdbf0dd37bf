/*
 * Supplies a CategoryTagsAdapter each time it is invoked, as a shared no-argument factory.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.categoryadapter.CategoryTagsAdapter

import kotlin.jvm.internal.Lambda

internal object CategoryTagsAdapterProvider : Lambda<CategoryTagsAdapter>(0), Function0<CategoryTagsAdapter> {
    /**
     * Nothing is cached, so every call builds a new adapter.
     */
    override fun invoke(): CategoryTagsAdapter = CategoryTagsAdapter()
}
