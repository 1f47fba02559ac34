/*
 * Builds a settings screen for choosing where the dot sits. onCreate must run first: it finds the
 * display's shorter side and which side the first camera cutout is on. onCreateView then uses
 * those values to decide which of eight location cards go into a three-row grid. It also builds a
 * preview view whose X and Y inputs move a dot over a phone card. Clicks, text changes, back
 * presses and settings updates are passed to helper classes, each given this fragment and an
 * integer selecting its case. The companion's move functions scale screen coordinates into the
 * preview, or show a top snackbar and return false when a coordinate is out of range.
 */
package you.`in`.spark.access.dots.accessDots.ui.settings

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.settings.SettingsViewModel
import billing.BillingViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dialogs.DialogBuilder
import factories.ViewModelFactoryProducer
import handlers.SettingsChangeHandler
import ui.settings.actions.LocationBackPressedCallback
import ui.settings.actions.LocationSettingsClickListener
import ui.settings.actions.LocationTextWatcher
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.databinding.FragmentLocationSettingsBinding
import you.`in`.spark.access.dots.databinding.LocationDialogViewBinding

class LocationSettingsFragment : Fragment()  {
    /**
     * Null until onCreateView builds it; it holds the root FrameLayout, the toolbar and the three
     * row layouts the cards are added to.
     */
    var binding: FragmentLocationSettingsBinding? = null
    /**
     * Wraps the preview view built in onCreateView; the companion move functions read its phone
     * card, dot and inputs.
     */
    var previewBinding: LocationDialogViewBinding? = null
    /**
     * Lazily created on first access and scoped to this fragment; it is first touched when appData
     * is observed in onCreateView.
     */
    val viewModel by viewModels<SettingsViewModel>(factoryProducer = ViewModelFactoryProducer(this, 29))
    var helper: DialogBuilder? = null

    /**
     * Id of the card marked as checked when the view is built. If that card was removed from the
     * grid, for example around_cam when the cutout is not centred, the lookup finds nothing and no
     * card is checked.
     */
    var selectedCardId = R.id.around_cam
    var appDependencies: BillingViewModel? = null
    /**
     * Shorter side of the full display in pixels, e.g. 1080 for a 1080x2400 screen; its half is
     * the midpoint used to classify the cutout.
     */
    var minScreenSize = 0f
    // Side of the screen the camera cutout is on, -1 when there is none
    var cutoutSide = -1
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The application object must be a MainApplication, or this cast throws.
        appDependencies = (requireActivity().application as MainApplication).viewModel
        val realResolution = Point()
        // getRealSize reports the whole display, without subtracting system bars, so both sides
        // are physical pixel counts.
        requireActivity().windowManager?.defaultDisplay?.getRealSize(realResolution)
        minScreenSize =
            if (realResolution.y > realResolution.x) realResolution.x.toFloat()
            else realResolution.y.toFloat()
        // Display.getCutout exists only from API 29, so on older devices cutoutSide stays -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the first bounding rectangle is used; any further cutouts are ignored.
            requireActivity().windowManager?.defaultDisplay?.getCutout()?.getBoundingRects()
                ?.let { cutouts: MutableList<Rect> ->
                    val rect = cutouts.firstOrNull()
                    rect?.let { safeRect: Rect ->
                        cutoutSide = if (safeRect.left < minScreenSize / 2f && safeRect.right < minScreenSize / 2f) {
                            CUTOUT_LEFT
                        } else if (safeRect.left > minScreenSize / 2f && safeRect.right > minScreenSize / 2f) {
                            CUTOUT_RIGHT
                        } else {
                            CUTOUT_CENTER
                        }
                    }
                }

        }
    }

    /**
     * Builds the view binding by hand: each required view is looked up by id, and a missing one
     * throws a NullPointerException naming the resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_location_settings, container, false)
        val llCardsAllLocationParent = view.findViewById<LinearLayout>(R.id.llCardsAllLocationParent)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.llCardsAllLocationParent)
                )
            )
        val llRow1 = view.findViewById<LinearLayout>(R.id.ll_row1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_row1))
        )
        val llRow2 = view.findViewById<LinearLayout>(R.id.ll_row2) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_row2))
        )
        val llRow3 = view.findViewById<LinearLayout>(R.id.ll_row3) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_row3))
        )
        val parentLocationCards = view.findViewById<NestedScrollView>(R.id.parentLocationCards)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.parentLocationCards)
                )
            )
        val topAppBar = view.findViewById<MaterialToolbar>(R.id.topAppBar) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.topAppBar))
        )
        // The layout's root must be a FrameLayout, or this cast fails.
        binding = FragmentLocationSettingsBinding(
            view as FrameLayout,
            llCardsAllLocationParent,
            llRow1,
            llRow2,
            llRow3,
            parentLocationCards,
            topAppBar
        )
        helper = DialogBuilder(requireContext())
        (binding?.topAppBar as MaterialToolbar?)?.setNavigationOnClickListener(LocationSettingsClickListener(this, 0))
        // The order of adds below sets each card's grid position: XY, around camera, left, right,
        // top left, top right, bottom left, bottom right.
        val cards = ArrayList<ViewGroup>()
        // Inflated without a parent, so each card gets its layout params later, when it is added
        // to a row.
        val xYCard = layoutInflater.inflate(
            R.layout.custom_x_y_card,
            null, false
        )
        val btnEdit = xYCard.findViewById<MaterialCardView>(R.id.card_edit_location)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    xYCard.resources.getResourceName(R.id.card_edit_location)
                )
            )
        val leftOfCam = layoutInflater.inflate(
            R.layout.left_of_cam_dot_card, null, false
        ) as RelativeLayout
        val leftCard = leftOfCam.findViewById<MaterialCardView>(R.id.leftOfCamera) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(leftOfCam.resources.getResourceName(R.id.leftOfCamera))
        )
        val rightOfCam = layoutInflater.inflate(
            R.layout.right_of_cam_dot_card, null, false
        ) as RelativeLayout
        val rightCard = rightOfCam.findViewById<MaterialCardView>(R.id.rightOfCamera) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rightOfCam.resources.getResourceName(R.id.rightOfCamera))
        )
        val topLeftOfCam = layoutInflater.inflate(
            R.layout.top_left_dot_card, null, false
        )
        val topLeftCard = topLeftOfCam.findViewById<MaterialCardView>(R.id.top_left_dot_card) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(topLeftOfCam.resources.getResourceName(R.id.top_left_dot_card))
        )
        val topRightOfCam = layoutInflater.inflate(
            R.layout.top_right_dot_card, null, false
        )
        val topRightCard = topRightOfCam.findViewById<MaterialCardView>(R.id.top_right_dot_card) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(topRightOfCam.resources.getResourceName(R.id.top_right_dot_card))
        )
        val bottomLeftOfCam = layoutInflater.inflate(
            R.layout.bottom_left_dot_card,
            null, false
        )
        val bottomLeftCard = bottomLeftOfCam.findViewById<MaterialCardView>(R.id.bottom_left_dot_card)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    bottomLeftOfCam.resources.getResourceName(R.id.bottom_left_dot_card)
                )
            )
        val bottomRightOfCam = layoutInflater.inflate(
            R.layout.bottom_right_dot_card,
            null, false
        )
        val bottomRightCard = bottomRightOfCam.findViewById<MaterialCardView>(
            R.id.bottom_right_dot_card
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                bottomRightOfCam.resources.getResourceName(R.id.bottom_right_dot_card)
            )
        )
        val aroundCam = layoutInflater.inflate(R.layout.around_cam_card, null, false)
        val aroundCamCard = aroundCam.findViewById<MaterialCardView>(R.id.around_cam)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    aroundCam.resources.getResourceName(R.id.around_cam)
                )
            )
        // Each card layout's root must be a RelativeLayout for these casts and for the list type.
        cards.add(xYCard as RelativeLayout)
        cards.add(aroundCam as RelativeLayout)
        cards.add(leftOfCam)
        cards.add(rightOfCam)
        cards.add(topLeftOfCam as RelativeLayout)
        cards.add(topRightOfCam as RelativeLayout)
        cards.add(bottomLeftOfCam as RelativeLayout)
        cards.add(bottomRightOfCam as RelativeLayout)
        // The preview view is only inflated and kept in previewBinding here; it is not added to
        // this fragment's hierarchy.
        val dialogView = layoutInflater.inflate(
            R.layout.location_dialog_view,
            null, false
        )
        val colorDot = dialogView.findViewById<ImageView>(R.id.colorDotInLocationPreview)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    dialogView.resources.getResourceName(R.id.colorDotInLocationPreview)
                )
            )
        val phoneLocation = dialogView.findViewById<MaterialCardView>(R.id.mc_phone_location)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    dialogView.resources.getResourceName(R.id.mc_phone_location)
                )
            )
        val xInput = dialogView.findViewById<TextInputEditText>(R.id.txtXinputLocation)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    dialogView.resources.getResourceName(R.id.txtXinputLocation)
                )
            )
        val yInput = dialogView.findViewById<TextInputEditText>(R.id.txtYinputLocation)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    dialogView.resources.getResourceName(R.id.txtYinputLocation)
                )
            )
        // The preview layout's root must be a LinearLayout.
        previewBinding =
            LocationDialogViewBinding(dialogView as LinearLayout, colorDot, phoneLocation, xInput, yInput)
        // The watcher given 0 handles the X field and the one given 1 handles the Y field.
        previewBinding?.xInput?.addTextChangedListener(LocationTextWatcher(this, 0))
        previewBinding?.yInput?.addTextChangedListener(LocationTextWatcher(this, 1))
        // Starting from eight cards: no cutout (-1) removes only around-camera, leaving 7; LEFT
        // removes left and around, leaving 6; CENTER removes only left, leaving 7; RIGHT removes
        // right and around, leaving 6.
        if (cutoutSide == CUTOUT_LEFT || cutoutSide == CUTOUT_CENTER) {
            cards.remove(leftOfCam)
        }
        if (cutoutSide == CUTOUT_RIGHT) {
            cards.remove(rightOfCam)
        }
        if (cutoutSide != CUTOUT_CENTER) {
            cards.remove(aroundCam)
        }
        // Lay the cards out in rows of three
        val chunkCards = cards.chunked(3)
        // At least six cards always remain, so the first chunk always exists. Weight 1 on every
        // child shares a row's width equally.
        for (card in chunkCards[0]) {
            (binding?.llRow1 as LinearLayout?)?.apply {
                card.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.weight = 1f
                }
                this.addView(card)
            }
        }
        // Six or seven cards always give a second chunk of three; the size check only matters for
        // smaller lists.
        if (chunkCards.size > 1) {
            for (card in chunkCards[1]) {
                (binding?.llRow2 as LinearLayout?)?.apply {
                    card.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.weight = 1f
                    }
                    this.addView(card)
                }
            }
        }
        // Row three is filled only when seven cards remain, as with no cutout or a centred one.
        if (chunkCards.size > 2) {
            // With seven cards the last chunk holds one card, so two placeholders are added.
            val remaining = 3 - chunkCards[2].size
            for (card in chunkCards[2]) {
                (binding?.llRow3 as LinearLayout?)?.apply {
                    card.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.weight = 1f
                    }
                    this.addView(card)
                }
            }
            // Empty placeholders keep the cards of a short last row at the same width
            for (i in 0 until remaining) {
                (binding?.llRow3 as LinearLayout?)?.apply {
                    this.addView(
                        View(requireContext()).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                this.weight = 1f
                            }
                        }
                    )
                }
            }
        }
        // Code 1 is the XY edit button; codes 2 to 8 go to the positional cards, and 0 was used
        // for toolbar navigation.
        btnEdit.setOnClickListener(LocationSettingsClickListener(this, 1))
        // The search runs from the root after the cards are added, so it can find the selected
        // card in whichever row it landed.
        binding?.root?.findViewById<MaterialCardView>(selectedCardId)?.setChecked(true)
        bottomRightCard.setOnClickListener(LocationSettingsClickListener(this, 2))
        leftCard.setOnClickListener(LocationSettingsClickListener(this, 3))
        rightCard.setOnClickListener(LocationSettingsClickListener(this, 4))
        aroundCamCard.setOnClickListener(LocationSettingsClickListener(this, 5))
        topLeftCard.setOnClickListener(LocationSettingsClickListener(this, 6))
        topRightCard.setOnClickListener(LocationSettingsClickListener(this, 7))
        bottomLeftCard.setOnClickListener(LocationSettingsClickListener(this, 8))
        // Settings changes are observed with the view lifecycle as owner, so the observer
        // ends with this view.
        viewModel.appData.observe(viewLifecycleOwner, Observer(SettingsChangeHandler(this, 26)))
        // The back callback is also tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, LocationBackPressedCallback(this))
        // This is the same view inflated above, wrapped by the binding.
        return binding?.root
    }

    /**
     * CUTOUT_LEFT, CUTOUT_CENTER and CUTOUT_RIGHT are the values cutoutSide takes; -1 means no
     * cutout was found.
     */
    companion object {
        const val CUTOUT_LEFT = 0
        const val CUTOUT_CENTER = 1
        const val CUTOUT_RIGHT = 2

        /**
         * The parameter named binding is the fragment itself. An x below the display width moves
         * the preview dot and returns true; otherwise the X field gets focus, a top snackbar
         * states the limit, and false is returned. Negative values pass the check.
         */
        fun moveHorizontally(
            binding: LocationSettingsFragment,
            x: Int
        ): Boolean {
            val metrics = DisplayMetrics()
            // Real metrics cover the full display, matching the pixel size used in onCreate.
            binding.requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
            if (x < metrics.widthPixels) {
                // Scale the screen coordinate down to the phone preview
                val width = binding.previewBinding?.phoneCard?.width
                binding.previewBinding?.colorDot?.apply {
                    // Division happens in floats before scaling, so there is no integer
                    // truncation: with width 1080, a phone card 270 wide and x 540, the dot's X is
                    // 0.5 times 270, which is 135.
                    this.setX(x.toFloat() / metrics.widthPixels * width!!)
                }
                return true
            }
            binding.previewBinding?.xInput?.requestFocus()
            binding.previewBinding?.root?.apply {
                val snackBarView = Snackbar.make(
                    this, "X should be less than ${metrics.widthPixels}", 0
                )
                val view = snackBarView.view
                // Moving the gravity to TOP shows the message at the top of its parent instead of
                // the bottom.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                view.layoutParams = params
                snackBarView.show()
            }

            // This point is reached only when x is out of range, so the result here is false.
            return x < metrics.widthPixels
        }

        /**
         * Mirrors moveHorizontally for y against the display height, focusing the Y field on
         * failure.
         */
        fun moveVertically(
            binding: LocationSettingsFragment,
            y: Int
        ): Boolean {
            val metrics = DisplayMetrics()
            binding.requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
            if (y < metrics.heightPixels) {
                // Scale the screen coordinate down to the phone preview
                val height = binding.previewBinding?.phoneCard?.height
                binding.previewBinding?.colorDot?.apply {
                    // The product is taken in integers before dividing: with a card 600 high, y
                    // 1200 and height 2400, 600 times 1200 is 720000, and divided by 2400 that
                    // gives 300.
                    this.setY((height!! * y).toFloat() / metrics.heightPixels)
                }
                return true
            }
            binding.previewBinding?.yInput?.requestFocus()
            binding.previewBinding?.root?.apply {
                val snackBarView = Snackbar.make(
                    this, "Y should be less than ${metrics.heightPixels}", 0
                )
                val view = snackBarView.view
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                view.layoutParams = params
                snackBarView.show()
            }
            // Reached only when y is out of range, so the result is false.
            return y < metrics.heightPixels

        }
    }
}
