package unnamed

/**
* Событие получения результата проверки на возможность провести процесс
* запросов оценки и отзыва пользователем.
*/
data class ReviewRequestAvailabilityReached(val isAvailable: Resource<Boolean>): ScreenEvent
