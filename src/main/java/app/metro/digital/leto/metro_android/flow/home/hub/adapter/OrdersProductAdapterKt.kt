package app.metro.digital.leto.metro_android.flow.home.hub.adapter
