package app.metro.digital.leto.metro_android.core.fragment.result
