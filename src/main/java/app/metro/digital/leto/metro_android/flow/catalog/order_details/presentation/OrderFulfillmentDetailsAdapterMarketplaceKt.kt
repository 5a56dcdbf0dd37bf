package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation
