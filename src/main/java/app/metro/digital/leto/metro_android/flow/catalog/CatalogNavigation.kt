package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed as an argument. Being sealed, subclasses must share its package
 * and module.
 */
@Parcelize
sealed class CatalogNavigation : Parcelable
