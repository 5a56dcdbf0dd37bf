package app.metro.digital.leto.metro_android.core.rx.scheduler
