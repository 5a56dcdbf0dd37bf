package app.metro.digital.leto.metro_android.empty_screen

import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.customview.EmptyContentView
import kotlinx.parcelize.Parcelize

/**
 * Параметры для создания [EmptyContentFragment]
 *
 * @param deeplink ссылка
 *
 * @param navBarTitle заголовок стандартной навигационной панели
 *
 * [Text]
 *
 * @param emptyViewParams параметры для стандартной View-экрана-заглушки.
 *
 * [EmptyContentView.Params]
 */
@Parcelize
data class EmptyContentScreenParams(
    val deeplink: String,
    val navBarTitle: Text,
    val emptyViewParams: EmptyContentView.Params
) : Parcelable
