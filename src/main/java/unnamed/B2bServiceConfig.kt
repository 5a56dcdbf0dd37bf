package unnamed

/**
 * The store-based profile and checkout name the B2B service setting B2bServiceConfig; it is the
 * build's [B2bService] (same fields: isActive, disabledVersions, personalCabinet, creditLimit), as
 * the JVM signature in ProfileMenuDataFactory (b2b/domain/B2bService) shows.
 */
typealias B2bServiceConfig = B2bService
