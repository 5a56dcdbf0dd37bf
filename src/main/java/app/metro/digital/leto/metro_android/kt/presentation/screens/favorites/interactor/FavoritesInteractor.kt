package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor
