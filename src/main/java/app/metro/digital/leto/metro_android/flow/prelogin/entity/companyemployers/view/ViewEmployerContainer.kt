/*
 * Groups one employer entry's root layout, delete button and last, first and middle name fields.
 * The entry travels as one value, as in startCleanView.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

class ViewEmployerContainer(
    val employerContainer: ConstraintLayout,
    val deleteButton: AppCompatButton,
    val lastNameEditText: AppCompatEditText,
    val firstNameEditText: AppCompatEditText,
    val middleNameEditText: AppCompatEditText,
)
