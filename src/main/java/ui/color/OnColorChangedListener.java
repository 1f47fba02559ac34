/*
 * Callback receiving the color chosen in a picker.
 */
package ui.color;

public interface OnColorChangedListener {
    void onColorSelected(int color);
}
