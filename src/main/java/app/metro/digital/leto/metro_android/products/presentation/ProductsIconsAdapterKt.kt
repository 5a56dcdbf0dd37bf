package app.metro.digital.leto.metro_android.products.presentation
