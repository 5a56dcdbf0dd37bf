/*
 * Open, argument-less GraphQLException subtype that more specific exceptions extend.
 */
package app.metro.digital.leto.metro_android.products.data.error

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

open class ProductsException: GraphQLException()
