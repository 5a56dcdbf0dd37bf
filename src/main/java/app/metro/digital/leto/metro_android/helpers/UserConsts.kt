/*
 * Declares BRANCH_ID as a top-level compile-time constant for the package.
 */
package app.metro.digital.leto.metro_android.helpers

const val BRANCH_ID = 981
