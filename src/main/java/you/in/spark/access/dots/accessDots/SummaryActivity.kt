/*
 * Shows a pie chart summarising access records from AccessViewModel. Each time the view model's
 * apps set changes, the observer in onCreate resets three counters and walks every record of every
 * app through attachDotsToView. GPS, camera and mic records are tallied by usageCount 0, 1 or 2.
 * buildDataSet then turns the tallies into a green, blue and red chart. The counters are fields
 * shared by the observer and its callback, so they must be reset before each walk or the tallies
 * would add up across updates.
 */
package you.`in`.spark.access.dots.accessDots

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import mm.AccessViewModel
import ui.color.MultiClickListener
import you.`in`.spark.access.dots.databinding.ActivitySummaryBinding

class SummaryActivity : AppCompatActivity() {

    /**
     * Tallies of records with usageCount 0, 1 and 2 respectively; they become the green, blue and
     * red slices.
     */
    var dotsCountA: Int = DEFAULT_INDEX
    var dotsCountB: Int = DEFAULT_INDEX
    var dotsCountC: Int = DEFAULT_INDEX

    var binding: ActivitySummaryBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: AccessViewModel by viewModels()
    var blueColor = Color.BLUE
    var greenColor = Color.GREEN
    var redColor = Color.RED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // Draw the content behind the system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, it.root).apply {
                // Light appearance switches the bar icons to dark so they stay visible over light
                // content drawn behind the bars.
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }

        // Turning off outline clipping lets each card's content draw past its outline.
        binding?.cardCamera?.clipToOutline = false
        binding?.cardGps?.clipToOutline = false
        binding?.cardMic?.clipToOutline = false

        binding?.fabViewLogs?.setOnClickListener(MultiClickListener(this, 4))

        viewModel.apps.observe(this) {
            // Recount the records per usage level for the pie chart
            dotsCountA = DEFAULT_INDEX
            dotsCountB = DEFAULT_INDEX
            dotsCountC = DEFAULT_INDEX
            attachDotsToView(it) {
                // Example: a GPS record with usageCount 1 adds one to dotsCountB; a usageCount of
                // 3, or a record of any other type, matches no branch and is not counted.
                when (it) {
                    is AccStatusGPSLocation -> {
                        when (it.usageCount) {
                            0 -> dotsCountA++
                            1 -> dotsCountB++
                            2 -> dotsCountC++
                        }
                    }

                    is AccStatusCameraLocation -> {
                        when (it.usageCount) {
                            0 -> dotsCountA++
                            1 -> dotsCountB++
                            2 -> dotsCountC++
                        }
                    }

                    is AccStatusMicLocation -> {
                        when (it.usageCount) {
                            0 -> dotsCountA++
                            1 -> dotsCountB++
                            2 -> dotsCountC++
                        }
                    }
                }
            }
            binding?.pieChart?.data = buildDataSet(
                dotsCountA,
                dotsCountB,
                dotsCountC
            )
            binding?.pieChart?.description = null
        }

    }

    /**
     * Runs utilizer once per record of every app, in the order groupAppRecordAndDistinct returns
     * them; onCreate ignores the mapped result and relies only on the callback's side effects.
     */
    private fun attachDotsToView(apps: Set<AccessResult.App>, utilizer: (record: AccessRecord) -> Unit) =
        apps.map {
            groupAppRecordAndDistinct(it.records, it.info).apply {
                this.forEach {
                    utilizer.invoke(it)
                }
            }
        }

    /**
     * Groups records by op and concatenates the groups, so no record is dropped, only reordered:
     * records r1, r2, r3 with ops x, y, x come back as r1, r3, r2.
     */
    private fun groupAppRecordAndDistinct(
        records: List<AccessRecord>,
        info: AppInfo
    ) = records.groupBy {
        it.op
    }.map {
        it.value
    }.flatMap {
        it
    }

    private fun buildDataSet(green: Int, blue: Int, red: Int): PieData {
        // Entry order must match the setColors order: counts (3, 1, 0) give a green slice of 3, a
        // blue slice of 1 and a red slice of 0.
        return PieData(PieDataSet(mutableListOf<PieEntry>().apply {
            add(PieEntry(green.toFloat()))
            add(PieEntry(blue.toFloat()))
            add(PieEntry(red.toFloat()))

        }, "summary").also {
            // Value labels are hidden, so the slices show proportions only.
            it.setDrawValues(false)
            it.setColors(greenColor, blueColor, redColor)
        })

    }

}
