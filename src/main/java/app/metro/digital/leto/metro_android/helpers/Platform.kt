package app.metro.digital.leto.metro_android.helpers

/** The store platform a build is made for, by the name of its build flavor. */
enum class Platform(val flavor: String) {
    Android("gms"),
    Huawei("hms"),
}
