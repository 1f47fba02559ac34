/*
 * A plain alert dialog whose text is the manager's feature label, empty when there is no manager.
 */
package app.dots.startup

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.billing.BillingViewModel
import repository.PurchaseRepository

/**
 * The purchase screen ContentComposable's mode 1 opens when the licence snackbar's BUY is pressed. The first
 * commit's paywall sheet (app/billing2) is out of the build, so it shows the purchase manager's feature label;
 * closing it calls onDismiss.
 */
@Composable
fun PurchaseScreen(
    modifier: Modifier,
    expanded: Boolean,
    manager: BillingViewModel?,
    repository: PurchaseRepository?,
    onDismiss: () -> Unit,
) {
    // The caller controls visibility. Both OK and an outside dismiss call onDismiss, and the
    // dialog stays up until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(manager?.feature ?: "") },
        modifier = modifier,
    )
}
