/*
 * Sealed parent for basket navigation parameters, passed as parcelable arguments.
 */
package app.metro.digital.leto.metro_android.flow.basket

import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.navigation.RouterParam

sealed class BasketNavigation : RouterParam, Parcelable
