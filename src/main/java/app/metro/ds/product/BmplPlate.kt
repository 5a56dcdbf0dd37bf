/*
 * Compose parts of a level plate row and its help tooltip. LevelItem draws a rounded row with a
 * badge, a one-line hint and a discount label, and ends with TooltipPopup. TooltipPopup anchors a
 * MetroTooltipBox to HelpIcon, which keeps its last root position and reports it on click through
 * BalloonAlignmentAction. The callback turns that position into availableHeight, the room above
 * the icon and below the status bar and toolbar. The tooltip content, BmplLevelsTooltipContent,
 * receives availableHeight in a SerializerLambda and reports its own layout coordinates to it.
 */
package app.metro.ds.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.metro.ds.tooltip.MetroTooltip
import app.metro.ds.tooltip.MetroTooltipBox
import www.metro.com.R
import unnamed.BalloonAlignmentAction
import unnamed.BmplLevel
import unnamed.DottedLine
import unnamed.LevelLabel
import unnamed.LevelsTooltipData
import unnamed.SerializerLambda
import unnamed.State
import unnamed.dpToPx
import unnamed.metroColors
import unnamed.metroDimens
import unnamed.metroTypography
import unnamed.screenDensity

/**
 * Lists the title and one row per level; an empty list leaves only the title and spacer. Height is
 * capped at tooltipMaxHeight, and each layout pass hands the column's coordinates to
 * onLevelsChanged.onPositioned.
 */
@Composable
public fun BmplLevelsTooltipContent(
	data: LevelsTooltipData,
	onLevelsChanged: SerializerLambda
) {
	Column(
		modifier = Modifier
			.heightIn(max = metroDimens().tooltipMaxHeight)
			.onGloballyPositioned { onLevelsChanged.onPositioned(it) }
	) {
		Text(
			text = data.title,
			style = metroTypography().bodyBold,
			color = metroColors().textPrimary,
		)
		Spacer(modifier = Modifier.height(metroDimens().spacerX2))

		data.levels.forEach { level: BmplLevel ->
			Row(verticalAlignment = Alignment.Bottom) {
				// Label and price align on their first baselines, so their different text styles
				// still share one text line.
				LevelLabel(
					Modifier.alignBy(FirstBaseline),
					level.label,
					metroTypography().captionBold,
					metroTypography().caption,
					metroColors().accent,
				)
				// Fills the gap between label and price, aligned to its bottom edge.
				DottedLine(modifier = Modifier.weight(1F).alignBy(Measured::measuredHeight))
				Text(
					modifier = Modifier.alignBy(FirstBaseline),
					text = level.price,
					style = metroTypography().body,
					color = metroColors().textPrimary,
				)
			}
		}
	}
}

@Composable
public fun LevelItem(modifier: Modifier, state: State) {
	// IntrinsicSize.Max gives the row the height of its tallest child.
	Row(
		modifier = modifier
			.clip(RoundedCornerShape(metroDimens().spacerX1))
			.background(metroColors().surfaceSecondary)
			.height(IntrinsicSize.Max)
			.padding(horizontal = metroDimens().spacerX2, vertical = metroDimens().spacerX1),
		horizontalArrangement = Arrangement.spacedBy(metroDimens().spacerX1),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Weight 1 lets this group take all the width left after the tooltip icon, keeping the
		// icon at the end.
		Row(
			modifier = Modifier.weight(1F),
			horizontalArrangement = Arrangement.spacedBy(metroDimens().spacerX1),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Icon(
				painter = painterResource(R.drawable.ic_bmpl_badge),
				contentDescription = null,
				modifier = Modifier.size(metroDimens().spacerX4),
				tint = metroColors().accent,
			)

			// Weight with fill = false lets the hint shrink to its text without pushing the
			// discount label out; longer hints are ellipsized on one line.
			Text(
				text = state.hint,
				modifier = Modifier.weight(1F, fill = false),
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = metroTypography().bodyBold,
			)

			BmplDiscountLabel(
				modifier = Modifier,
				text = state.discount,
				contentColor = metroColors().accent,
				backgroundColor = metroColors().accentSurface,
			)
		}

		TooltipPopup(
			data = state.condition
		)
	}
}

@Composable
public fun HelpIcon(
	action: BalloonAlignmentAction
) {
	// Plain remembered holder, not state: it is rewritten on every layout pass and read only
	// on click, so changes never cause recomposition.
	val position: Array<Offset> = remember { arrayOf(Offset.Zero) }
	// The click passes the icon's top-left corner in root coordinates, as last recorded during
	// layout.
	Icon(
		painter = painterResource(R.drawable.ic_ds_question_v2_16),
		contentDescription = null,
		modifier = Modifier
			.size(metroDimens().spacerX4)
			.onGloballyPositioned { position[0] = it.positionInRoot() }
			.clickable(
				interactionSource = null,
				indication = ripple(bounded = false),
				onClick = { action.onClick(position[0]) },
			),
		tint = metroColors().iconSecondary,
	)
}

@Composable
public fun TooltipPopup(
	data: LevelsTooltipData
) {
	// Pixel offset handed to the tooltip box through offsetProvider.
	val offset: Int = dpToPx(metroDimens().spacerX6)
	val toolbarHeight: Float = screenDensity() * metroDimens().toolbarHeight.value
	val maxHeight: Float = screenDensity() * metroDimens().tooltipMaxHeight.value
	val statusBars = WindowInsets.statusBars
	val density = LocalDensity.current
	// The status bar inset is read in pixels and turned into dp, then multiplied back by
	// screenDensity() in topBound.
	val statusBarHeight = with(density) { statusBars.getTop(this).toDp() }
	// Pixels taken at the top of the screen by the status bar and the toolbar.
	val topBound: Float = screenDensity() * statusBarHeight.value + toolbarHeight
	// Starts at the tooltip's maximum height in pixels until the icon is first clicked.
	var availableHeight: Float = remember { maxHeight }
	val margin: Float = screenDensity() * metroDimens().spacerX4.value

	MetroTooltipBox(
		style = MetroTooltip.Style.SECONDARY,
		anchor = {
			HelpIcon(
				action = BalloonAlignmentAction { position ->
					availableHeight = position.y - margin - topBound
				}
			)
		},
		content = {
			BmplLevelsTooltipContent(
				data = data,
				onLevelsChanged = SerializerLambda(availableHeight)
			)
		},
		offsetProvider = { offset }
	)
}
