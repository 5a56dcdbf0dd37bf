package unnamed

/**
 * Maps a fetched DTO to the entities a local cache stores (CachingRepository,
 * ReactiveMutableCachingHandler and SingleUpdateMapperFunction call it).
 */
interface Mapper2<Dto, Entity> {
    fun mapDtoToEntityList(dto: Dto): List<Entity>
}
