// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.review.errors

import ru.rustore.sdk.core.exception.RuStoreException

/** Reviews were asked for too often. */
class RuStoreRequestLimitReached : RuStoreException("The limit of review requests is reached")

/** The user has already reviewed this application. */
class RuStoreReviewExists : RuStoreException("The user has already reviewed the application")

/** The review flow was launched with review info that is not valid. */
class RuStoreInvalidReviewInfo : RuStoreException("The review info is not valid")
