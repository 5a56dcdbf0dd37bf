/*
 * Defines a predicate on throwables that returns true for every input.
 */
package app.metro.digital.leto.metro_android.core.rx

/**
 * The throwable is ignored, so no error is ever rejected.
 */
internal val UnwrapResourceErrorPredicate = { _: Throwable -> true }
