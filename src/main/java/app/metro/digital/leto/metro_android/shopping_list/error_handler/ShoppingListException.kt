/*
 * Abstract base for all shopping-list errors, extending GraphQLException with an optional message.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

/**
 * Because message is a final override, subclasses cannot change it, so it always equals the
 * constructor argument.
 */
abstract class ShoppingListException(
    final override val message: String?,
) : GraphQLException()
