/*
 * Drives the colour picker dialog through each of its input routes and checks the colours it hands
 * to its listener on confirm. open() builds the dialog with red as both default and selection, an
 * optional history, and a listener that appends to delivered. tab() switches the pager tab and
 * returns the pager. confirm() presses the new-colour button and requires the dialog to be gone.
 * Every test starts from red, so an unchanged pick delivers Color.RED.
 */
package ui.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import you.in.spark.access.dots.R;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    /**
     * Each delivered colour is appended, so comparing the whole list proves exactly one delivery.
     */
    private final List<Integer> delivered = new ArrayList<>();
    private ColorPickerDialog dialog;

    /** Opens the picker the way the settings page does, with the given history (or none). */
    private View open(List<Integer> history) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new ColorPickerDialog();
        dialog.setDefaultColor(Color.RED);
        dialog.setSelectedColor(Color.RED);
        // With no history no supplier is set and the dialog shows three tabs; a list gives the
        // fourth tab, index 3, which historySwatchIsDelivered opens.
        dialog.setPresetColors(history == null ? null : () -> history);
        dialog.setListener(delivered::add);
        // "Single" is the tag SettingsPageTest uses to find the picker.
        dialog.show(activity.getSupportFragmentManager(), "Single");
        ShadowLooper.idleMainLooper();
        return dialog.requireView();
    }

    private View tab(View root, int index) {
        TabLayout tabs = root.findViewById(R.id.dialogTabLayout);
        tabs.getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        return root.findViewById(R.id.colorPager);
    }

    private void confirm(View root) {
        root.findViewById(R.id.newButton).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming dismisses the dialog, so getDialog() returns null; a confirm that left it
        // open fails here.
        assertNull(dialog.getDialog());
    }

    @Test
    public void hsvHueBarTouchDeliversThatHue() {
        View root = open(null);
        View picker = root.findViewById(R.id.colorPicker);
        // The touch lands at the right edge, a third of the way down. Starting from red, with full
        // saturation and value, the test expects hue 120 degrees there, which is Color.GREEN.
        float y = picker.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, y, 0));
        confirm(root);
        assertEquals(Arrays.asList(Color.GREEN), delivered);
    }

    @Test
    public void rgbSlidersDeliverTheirColourAndShowTheirValues() {
        View pager = tab(open(null), 1);
        ((Slider) pager.findViewById(R.id.color_rgb_seekRed)).setValue(0);
        ((Slider) pager.findViewById(R.id.color_rgb_seekGreen)).setValue(128);
        // The value label shows the slider's number as text.
        assertEquals("128", ((TextView) pager.findViewById(R.id.color_rgb_valueGreen)).getText().toString());
        confirm(dialog.requireView());
        // Red is slid to 0 and green to 128, while blue stays at red's 0 and alpha at 255, giving
        // Color.rgb(0, 128, 0).
        assertEquals(Color.rgb(0, 128, 0), (int) delivered.get(0));
    }

    @Test
    public void theRgbTabShowsTheHsvPickSoItsAlphaSliderKeepsIt() {
        View root = open(null);
        View picker = root.findViewById(R.id.colorPicker);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, picker.getHeight() / 3f, 0));
        View pager = tab(root, 1);
        // The green label reads 255 because the RGB tab takes the colour picked on the HSV tab.
        // Setting alpha to 128 then keeps that RGB, giving argb(128, 0, 255, 0).
        assertEquals("255", ((TextView) pager.findViewById(R.id.color_rgb_valueGreen)).getText().toString());
        ((Slider) pager.findViewById(R.id.color_rgb_seekAlpha)).setValue(128);
        confirm(dialog.requireView());
        assertEquals(Color.argb(128, 0, 255, 0), (int) delivered.get(0));
    }

    @Test
    public void hexEntryIsDelivered() {
        View pager = tab(open(null), 2);
        ((EditText) pager.findViewById(R.id.color_hex_edit)).setText("#3366cc");
        pager.findViewById(R.id.color_hex_btnSave).performClick();
        confirm(dialog.requireView());
        // Six hex digits carry no alpha, so the delivered value gains an opaque FF byte: #3366cc
        // becomes 0xFF3366CC.
        assertEquals(Arrays.asList(0xFF3366CC), delivered);
    }

    @Test
    public void invalidHexShowsTheHintAndKeepsTheColour() {
        View pager = tab(open(null), 2);
        EditText edit = pager.findViewById(R.id.color_hex_edit);
        // One entry has five digits and the other has non-hex letters. Resetting the toast before
        // each attempt makes the check see that attempt's hint, not an earlier one.
        for (String bad : new String[] {"12345", "ZZ3366"}) {
            ShadowToast.reset();
            edit.setText(bad);
            pager.findViewById(R.id.color_hex_btnSave).performClick();
            assertEquals(pager.getContext().getString(R.string.hex_code_picker), ShadowToast.getTextOfLatestToast());
        }
        confirm(dialog.requireView());
        // Both rejected entries leave the red selection unchanged.
        assertEquals(Arrays.asList(Color.RED), delivered);
    }

    @Test
    public void historySwatchIsDelivered() {
        View pager = tab(open(Arrays.asList(Color.BLUE, Color.YELLOW)), 3);
        RecyclerView list = pager.findViewById(R.id.rv_color_history);
        // RecyclerView creates item views only during layout, so it is measured and laid out at
        // 600 by 600 to give child 1, the second swatch, yellow.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        list.getChildAt(1).findViewById(R.id.ll_color_item_card).performClick();
        confirm(dialog.requireView());
        assertEquals(Arrays.asList(Color.YELLOW), delivered);
    }

    @Test
    public void withoutHistoryThereAreThreeTabs() {
        TabLayout tabs = open(null).findViewById(R.id.dialogTabLayout);
        assertEquals(3, tabs.getTabCount());
    }

    @Test
    public void oldButtonCancels() {
        View root = open(null);
        // The touch at the top-left corner changes the pick first, so the test shows the old
        // button drops a changed colour, not just an untouched one.
        root.findViewById(R.id.colorPicker).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        root.findViewById(R.id.oldButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(dialog.getDialog());
        assertTrue(delivered.isEmpty());
        // Cancelling both closes the dialog and removes the fragment, with nothing delivered.
        assertFalse(dialog.isAdded());
    }
}
