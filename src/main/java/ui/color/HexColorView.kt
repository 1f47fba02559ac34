/*
 * Shows a hex text field with a save button: setColor fills the field from an int, and
 * applyHexInput parses the field back into a colour and reports it to the listener.
 */
package ui.color

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import you.`in`.spark.access.dots.R

class HexColorView(context: Context?, initialColor: Int, fallbackColor: Int) : LinearLayout(context) {
    private lateinit var hexEdit: EditText
    private var colorListener: OnColorChangedListener? = null
    private var color = 0

    init {
        val factory = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = factory.inflate(R.layout.color_hexview, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        hexEdit = view.findViewById(R.id.color_hex_edit)
        // setColor skips values equal to the stored colour, which starts at 0, so a 0 here would
        // leave the field empty; 0 is replaced by fallbackColor first.
        if (initialColor == 0) setColor(fallbackColor) else setColor(initialColor)

        val button = view.findViewById<Button>(R.id.color_hex_btnSave)
        button.setOnClickListener { applyHexInput(this) }
    }

    fun setColor(value: Int) {
        if (value == color) {
            return
        }

        this.color = value

        try {
            // Drops the first two hex digits (the alpha byte) of an opaque colour: 0xFF112233
            // gives "ff112233", then "112233". Values 1 to 15 yield a single digit, substring
            // throws, and the field keeps its previous text.
            hexEdit.setText(Integer.toHexString(value).substring(2).uppercase())
        } catch (ignored: StringIndexOutOfBoundsException) {
        }
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        this.colorListener = listener
    }

    companion object {
        @JvmStatic
        fun applyHexInput(view: HexColorView) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.hexEdit.windowToken, 0)

            try {
                var hex = view.hexEdit.text.toString()
                if (hex.startsWith("#")) {
                    hex = hex.substring(1)
                }
                // A six-digit entry is made opaque, e.g. "#112233" becomes "FF112233"; anything
                // not eight digits after that is rejected.
                if (hex.length == 6) {
                    hex = "FF$hex"
                }
                if (hex.length != 8) {
                    throw Exception()
                }
                // Parsed as Long because eight-digit values above 7FFFFFFF overflow Int; toInt
                // then keeps the low 32 bits, so "FF112233" becomes 0xFF112233. Non-hex characters
                // throw and reach the toast below.
                view.color = hex.toLong(16).toInt()

                view.colorListener?.onColorSelected(view.color)

            } catch (e: Exception) {
                Toast.makeText(
                    view.context, view.context.getString(R.string.hex_code_picker), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
