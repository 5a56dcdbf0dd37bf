package app.metro.digital.leto.metro_android.dynamic

import dynamicrequest.CreateUserRequest

/** Builds a user creation request from a browser id. */
internal object DynamicRepositoryImplCreateUserFunction : (String) -> CreateUserRequest {

    /**
     * Only wraps the browser id, with no checks or changes.
     */
    override fun invoke(browserId: String): CreateUserRequest {
        return CreateUserRequest(browserId)
    }
}
