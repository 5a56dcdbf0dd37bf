package unnamed

class GraphQlRequest(
        @JsonProp("data")
        private val data: DeliveryAddress2
) {
    class DeliveryAddress2(
            @JsonProp("name")
            private val name: String,
            @JsonProp("email")
            private val email: String,
            @JsonProp("phone")
            private val phone: String,
            @JsonProp("city")
            private val city: String,
            @JsonProp("address")
            private val address: String,
            @JsonProp("i_want")
            private val iWant: Int
    )
}
