/*
 * Shows a bonus amount on a level scale. setProgress turns the amount into a bar value by walking
 * the BbqLevel chain from GTO, then switches on the labels of the levels reached.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.databinding.ViewBbqScaleBinding
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq.BbqLevel
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq.GTO

class BbqProgressBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewBbqScaleBinding =
        ViewBbqScaleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The order matches the levels, so the four entries cap currentLevel in setAssignedLabels.
     */
    private val assignedLevelImgList: List<BbqImageWithAssigning> by lazy {
        mutableListOf(
            binding.gtoImg,
            binding.firstGradeImg,
            binding.cmsImg,
            binding.masterImg
        )
    }

    init {
        // Moves the bar to the end of the child order so it is drawn over the level images.
        binding.bbqProgressBar.bringToFront()
    }

    fun setProgress(bonusAmount: Int, currentLevel: Int) {
        binding.bbqProgressBar.progress = calculateProgress(bonusAmount)
        setAssignedLabels(currentLevel)
    }

    /**
     *  Walks the levels starting from GTO. For each level the part of the bonus amount
     *  that falls within the level's bonus range is mapped linearly onto the level's
     *  bar height range, and the results are summed.
     *  */
    private fun calculateProgress(bonusAmount: Int): Int {
        var R = bonusAmount
        var currentLevel: BbqLevel? = GTO()
        var value = 0
        while (currentLevel != null) {
            val prevLevel = currentLevel.previousLevel()!!
            val xb = currentLevel.initialBonusAmount - prevLevel.initialBonusAmount
            // xa is the bonus left over past this level's range. For example, with a range xb of
            // 100 and a bar span dx of 20, an R of 150 gives xa 50, adds the full 20 and carries
            // 50 to the next level, while an R of 60 adds 12 and stops.
            val xa = R - xb

            val dx = currentLevel.barHeight - prevLevel.barHeight.toDouble()
            if (xa <= 0) {
                value += (R * (dx / xb)).toInt()
                break
            } else {
                value += ((R - xa) * (dx / xb)).toInt()
            }
            // When nextLevel is null the loop ends, and any bonus beyond the last level adds
            // nothing to the bar.
            currentLevel = currentLevel.nextLevel()
            R = xa
        }
        return value
    }

    private fun setAssignedLabels(currentLevel: Int) {
        if (currentLevel == 0) return
        repeat(currentLevel) {
            assignedLevelImgList[it].showLabel = true
        }
    }


}
