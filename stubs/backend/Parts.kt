// Part of the backend stand-in (see Backend.kt): each part of the program keeps its REST routes
// (Backend.route) and GraphQL operations (Backend.operations) in a file of its own beside this one,
// as an extension function of Backend that is called here, after the routes of Backend.kt.
package backend

internal fun Backend.partRoutes() {
    homeRoutes()
    shellRoutes()
    ordersRoutes()
    productRoutes()
    profileRoutes()
    listsRoutes()
    catalogRoutes()
    searchRoutes()
    basketRoutes()
    orderTopUpRoutes()
}
