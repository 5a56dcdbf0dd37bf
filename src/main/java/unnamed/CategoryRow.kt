/*
 * Draws one tappable category line: the title on the left, trimmed to a single line, and an arrow
 * icon on the right, with a divider along the bottom edge. Tapping anywhere on the line passes the
 * item to onClick.onCategoryClick. The Box lets the Row and the Divider overlap, so the divider
 * adds no height of its own.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import www.metro.com.R

@Composable
fun CategoryRow(
    item: CategoryItem,
    onClick: CategoryClickListener,
) {
    // The whole box takes the tap. A null indication shows no ripple, and Role.Button tells
    // accessibility services the line acts as a button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = null,
                indication = null,
                role = Role.Button,
            ) { onClick.onCategoryClick(item) },
        contentAlignment = Alignment.TopStart
    ) {

        // A start padding of 0 lines the title up with the parent's edge. Only the end side has
        // 8.dp of room before the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, bottom = 20.dp, end = 8.dp, top = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the spacer and icon leave, so a long title
            // is cut with an ellipsis and never pushes the arrow off the line.
            Text(
                modifier = Modifier.weight(1f),
                text = item.title,
                color = AppColors.current.content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialThemeProvider.current.body,
            )

            Spacer(modifier = Modifier.width(24.dp))

            // Using the title as the content description gives screen readers the category name
            // for the arrow.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = item.title,
                tint = AppColors.current.content
            )
        }

        // BottomCenter places the divider over the bottom of the Row's 20.dp padding instead of
        // below it.
        Divider(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            color = AppColors.current.border,
        )
    }
}
