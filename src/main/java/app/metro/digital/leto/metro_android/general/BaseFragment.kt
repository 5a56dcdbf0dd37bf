package app.metro.digital.leto.metro_android.general

/** The fragment over a view binding: the name most screens use for [BaseBindingFragment]. */
typealias BaseFragment<VB> = BaseBindingFragment<VB>
