// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.review.model

/** The permission to launch one review flow, as the store handed it out. */
class ReviewInfo
