/*
 * Dispatches one single-argument callback to one of three unrelated bodies according to mode,
 * reading its captured values from six untyped slots whose meaning depends on that mode. Mode 0
 * places measured children during layout, mode 1 adds bottom-sheet accessibility actions, and any
 * other mode starts a background coroutine for the app list. Each branch casts its slots to the
 * types it expects, so a caller must fill the slots in the order that branch reads them or the
 * casts throw at call time.
 */
package app.ui.compose

import android.content.pm.PackageManager
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import app.bootstrap.AppIconLoader
import app.bootstrap.InstalledAppScanner
import app.settings.SettingsViewModel
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.MainApplication

/**
 * One function object shared by several unrelated callbacks; [mode] selects which body runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ColorPickerSetupLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Serializable?,
    val fifth: Any?,
    val sixth: Any?,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Fills the slots in a different order than its parameters: first=loadFlag, second=apps,
     * third=viewModel, fourth=scanFlag, fifth=packageManager, sixth=application, with mode 2
     * routing into the else branch.
     */
    constructor(
        loadFlag: Ref.BooleanRef,
        viewModel: SettingsViewModel,
        apps: List<*>,
        scanFlag: Ref.BooleanRef,
        packageManager: PackageManager,
        application: MainApplication,
    ) : this(loadFlag, apps, viewModel, scanFlag, packageManager, application, 2)

    override fun invoke(arg: Any?) {

        // Every mode other than 0 and 1 takes the else branch, not only 2.
        when (this.mode) {
            0 -> {
                // Places every child inside the measured box
                val scope = arg as Placeable.PlacementScope
                val placeables = this.first as Array<Placeable?>
                val measurables = this.second as List<*>
                val measureScope = this.third as MeasureScope
                val width = this.fourth as Ref.IntRef
                val height = this.fifth as Ref.IntRef
                val policy = this.sixth as BoxLayoutPolicy
                var index = 0
                // Pairs each placeable with the measurable at the same position, so measurables
                // must be in the same order and at least as long as placeables, and every array
                // slot must be filled before placement runs.
                for (placeable in placeables) {
                    placeChild(
                        scope,
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        width.element,
                        height.element,
                        policy.alignment
                    )
                    index++
                }
            }

            // Each action lambda returns true to report the action as handled; expand and
            // partialExpand are suspend functions, hence the launch on the captured scope.
            1 -> {
                // Accessibility actions of a bottom sheet
                val receiver = arg as SemanticsPropertyReceiver
                val sheetState = this.first as SheetState
                val dismissLabel = this.second as String
                val expandLabel = this.third as String
                val collapseLabel = this.fourth as String
                val onDismiss = this.fifth as () -> Unit
                val scope = this.sixth as CoroutineScope
                receiver.dismiss(dismissLabel) {
                    onDismiss()
                    true
                }
                // Offers expand only from the partially expanded state; otherwise offers collapse
                // only when the sheet supports a partial state, so a fully expanded sheet without
                // one gets dismiss alone.
                if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                    receiver.expand(expandLabel) {
                        scope.launch { sheetState.expand() }
                        true
                    }
                } else if (sheetState.hasPartiallyExpandedState) {
                    receiver.collapse(collapseLabel) {
                        scope.launch { sheetState.partialExpand() }
                        true
                    }
                }
            }

            else -> {
                val apps = arg as List<*>
                val loadFlag = this.first as Ref.BooleanRef
                val task: suspend CoroutineScope.() -> Unit
                // While loadFlag is false the app-icon task runs unless the view model already
                // holds a list whose size equals the captured apps; e.g. cached 12 and captured 12
                // returns with nothing launched.
                if (!loadFlag.element) {
                    val viewModel = this.third as SettingsViewModel
                    val cached = viewModel.appList.value as List<*>?
                    if (cached != null && cached.size == (this.second as List<*>).size) {
                        return
                    }
                    task = AppIconLoader(viewModel, this.second as List<*>, loadFlag, this.fifth as PackageManager, null)
                } else {
                    // Once loadFlag is true, the scan runs on the callback argument only while
                    // scanFlag is still false.
                    val scanFlag = this.fourth as Ref.BooleanRef
                    if (scanFlag.element) {
                        return
                    }
                    task = InstalledAppScanner(
                        this.sixth as MainApplication,
                        apps,
                        scanFlag,
                        this.fifth as PackageManager,
                        this.third as SettingsViewModel,
                        null
                    )
                }
                // Starts the task on a new IO-dispatcher scope that is not tied to any lifecycle.
                CoroutineScope(Dispatchers.IO).launch(block = task)
            }
        }
    }
}
