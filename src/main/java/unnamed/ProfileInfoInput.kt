/*
 * Profile form values. Data-class equality compares all six fields, and the custom hash mixes in
 * all six too, so equal inputs hash alike.
 */
package unnamed

data class ProfileInfoInput(
    val firstName: String,
    val patronymic: String,
    val lastName: String,
    val dateOfBirth: String,
    val email: String,
    val isB2c: Boolean,
) {
    /**
     * Joins the first name and patronymic with one space, or gives only the first name when the
     * patronymic is empty. The last name is never included.
     */
    fun fullName(): String = if (patronymic.length > 0) "$firstName $patronymic" else firstName

    // isB2c comes first in the hash and the string form.
    override fun hashCode(): Int {
        var result = isB2c.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + patronymic.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        return 31 * result + email.hashCode()
    }

    override fun toString(): String {
        return "ProfileInfoInput(isB2c=$isB2c, firstName=$firstName, patronymic=$patronymic, lastName=$lastName, dateOfBirth=$dateOfBirth, email=$email)"
    }
}
