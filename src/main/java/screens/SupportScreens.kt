/*
 * Builds the support screen from four remembered product slots, which are handed to
 * AppsLoadCoroutine and read by the sections. The two licence packs each show one product with a
 * buy button, rendered as DonateButtonContent. The unlimited and donation categories list many
 * products, and tapping a row starts that purchase through the PurchaseSyncManager. The manager's
 * held-pack flows key the loading effect, so owning a pack reloads the slots. The licence state
 * and restore button come last, from supportContent.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.support.AppsLoadCoroutine
import app.billing.support.DonateButtonContent
import app.billing.support.EntryClickLambda
import app.billing.support.SkuSelectedLambda
import app.donation.DonationsCategory
import app.donation.ProductCategory
import app.donation.PurchaseSyncManager
import app.donation.SingleDeviceModelCategory
import app.donation.TwoDeviceModelsCategory
import app.donation.UnlimitedDeviceModelsCategory
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import app.settings.SettingsViewModel
import callbacks.SharedCallback
import com.android.billingclient.api.ProductDetails
import you.`in`.spark.access.dots.R

/**
 * The support screen (the "Support Dev Pack"): the licence packs and donations with their prices
 * from Play Billing, bought through the licence sync, and the restore action.
 */
object SupportScreens {
    /**
     * A null manager still draws the screen. In that case hasSmall and hasBig are null,
     * AppsLoadCoroutine receives the null as is, and the restore block is left out.
     */
    @JvmStatic
    @Composable
    fun supportScreen(
        purchaseSyncManager: PurchaseSyncManager?,
        settingsViewModel: SettingsViewModel,
        billingViewModel: BillingLibraryActivityViewModel?
    ) {
        // Each slot starts as null, which its section shows as a loading text. As the sections
        // cast them, small and big hold a ProductDetails, while unlimited and donations hold a map
        // from key to ProductDetails.
        val small = remember { mutableStateOf<Any?>(null) }
        val big = remember { mutableStateOf<Any?>(null) }
        val unlimited = remember { mutableStateOf<Any?>(null) }
        val donations = remember { mutableStateOf<Any?>(null) }
        // collectAsState subscribes during composition. A new value from either flow recomposes
        // the screen and, through the effect's keys, relaunches the load.
        val hasSmall = purchaseSyncManager?.hasSmallSupport?.collectAsState()?.value
        val hasBig = purchaseSyncManager?.hasBigSupport?.collectAsState()?.value
        // A held pack is offered again as its extra-device licence.
        LaunchedEffect(purchaseSyncManager, hasSmall, hasBig) {
            // LaunchedEffect cancels the running load and starts a new one when any key changes.
            // For example, hasSmall turning true relaunches the load with the new flag.
            AppsLoadCoroutine(this, purchaseSyncManager, hasSmall, small, hasBig, big, unlimited, donations, null)
                .invoke(this, null)
        }
        Scaffold(topBar = {
            Text(
                stringResource(R.string.support_dev_pack),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }) { paddings ->
            Column(
                Modifier.padding(paddings).padding(horizontal = 12.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Each licence pack reads only its own slot and shows loading until that slot
                // holds details.
                licenceSection(SingleDeviceModelCategory.INSTANCE, small, purchaseSyncManager, billingViewModel)
                licenceSection(TwoDeviceModelsCategory.INSTANCE, big, purchaseSyncManager, billingViewModel)
                // The row's position in the map's iteration order is passed to EntryClickLambda
                // together with the entry.
                entriesSection(UnlimitedDeviceModelsCategory.INSTANCE, unlimited) { entry, index ->
                    EntryClickLambda(purchaseSyncManager, entry, {}, index).invoke()
                }
                // A donation is bought by the entry's key alone; the row index is ignored.
                entriesSection(DonationsCategory.INSTANCE, donations) { entry, _ ->
                    SkuSelectedLambda(purchaseSyncManager, {}, 0).invoke(entry.key)
                }
                // The smart cast inside this check is what lets SharedCallback be built with a
                // non-null manager.
                if (purchaseSyncManager != null) {
                    supportContent(Modifier.fillMaxWidth(), settingsViewModel, SharedCallback(purchaseSyncManager, 28))
                }
            }
        }
    }

    /** The paid state of this device and the restore action. */
    @JvmStatic
    @Composable
    fun supportContent(modifier: Modifier, settings: SettingsViewModel, callback: () -> Unit) {
        // Only a value equal to true shows the active-licence text; null and false both show no
        // licence.
        val paid by settings.state.collectAsState()
        Column(modifier) {
            Text(stringResource(if (paid == true) R.string.support_licence_active else R.string.support_no_licence))
            TextButton(onClick = callback) { Text(stringResource(R.string.restore_purchases)) }
        }
    }

    /**
     * A plain labelled button that runs the given action on click.
     */
    @JvmStatic
    @Composable
    fun actionButton(action: () -> Unit, label: String) {
        Button(onClick = action) { Text(label) }
    }

    @Composable
    private fun categoryHeader(category: ProductCategory) {
        // Each product entry is cast to Long and its bits are read as a Compose Color, so an entry
        // that is not a Long throws ClassCastException. The resulting colours form the header's
        // left-to-right gradient.
        val colors = category.products.map { Color((it as Long).toULong()) }
        Text(
            category.name,
            modifier = Modifier.fillMaxWidth().background(Brush.horizontalGradient(colors)).padding(8.dp),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium
        )
    }

    @Composable
    private fun licenceSection(
        category: ProductCategory,
        product: MutableState<Any?>,
        purchaseSyncManager: PurchaseSyncManager?,
        billingViewModel: BillingLibraryActivityViewModel?
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            categoryHeader(category)
            // A slot holding a non-null value of any other type makes this cast throw.
            val details = product.value as ProductDetails?
            if (details == null) {
                Text(stringResource(R.string.support_loading))
            } else {
                productRow(details, Modifier)
                // The buy button receives the whole slot state rather than just the details, and
                // is drawn in place with the current composer and 0 as its changed flags.
                DonateButtonContent(purchaseSyncManager, false, billingViewModel, product).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    private fun entriesSection(
        category: ProductCategory,
        products: MutableState<Any?>,
        onClick: (Map.Entry<String, ProductDetails>, Int) -> Unit
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            categoryHeader(category)
            // Only the Map type is checked at run time. A value of the wrong type fails later,
            // when productRow uses it as ProductDetails.
            @Suppress("UNCHECKED_CAST")
            val entries = products.value as Map<String, ProductDetails>?
            if (entries == null) {
                Text(stringResource(R.string.support_loading))
            } else {
                // Rows follow the map's iteration order, and each row's position in that order is
                // the index given to onClick.
                entries.entries.forEachIndexed { index, entry ->
                    productRow(entry.value, Modifier.clickable { onClick(entry, index) })
                }
            }
        }
    }

    @Composable
    private fun productRow(details: ProductDetails, modifier: Modifier) {
        // The name takes all the spare width, which pushes the price to the right edge.
        Row(modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(details.name, Modifier.weight(1f))
            // A product with no one-time offer, such as a subscription, shows an empty price
            // rather than failing.
            Text(details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty())
        }
    }
}
