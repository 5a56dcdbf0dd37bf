package unnamed

/**
 * Payload of CategoryMenuResponseDto. Its fields were read only by the fetcher that mapped the menu
 * to CategoryMenuItem, whose body is lost, so none is declared here.
 */
class CategoryMenuData
