/*
 * Wraps a platform RenderNode as a GraphicsLayerImpl. Most setters store a property in a field and
 * push it to the node, and most getters answer from those fields. draw(density, ...) records
 * content into the node, which draw(canvas) later replays. Recording swaps the node's canvas into
 * the shared CanvasHolder and new values into the CanvasDrawScope's draw parameters, then puts the
 * previous values back. Clipping derives from clipRequested and whether an outline is set, and a
 * centered pivot depends on the size, so setPosition recenters it when the size changes.
 */
package ui.graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.ViewGroup
import colors.ColorDefaults
import drawscope.CanvasDrawScope
import function.DrawBlock
import geometry.Offsets
import graphics.CanvasHolder
import graphics.CanvasUtils
import graphics.DrawCanvas
import graphics.LayerPaint
import sizes.SizeConversions
import unit.Density
import unit.IntSizes
import unit.LayoutDirection
import java.util.concurrent.atomic.AtomicBoolean

/**
 * drawScope and owner are borrowed only during draw(density, ...), which restores every value it
 * changes on them.
 */
class RenderNodeLayer(
    group: ViewGroup,
    private val drawScope: CanvasHolder,
    private val owner: CanvasDrawScope,
) : GraphicsLayerImpl {

    /**
     * Only stored for getLayerPaint; applyCompositingStrategy always gives the node a null layer
     * paint, whatever is held here.
     */
    private var layerPaint: LayerPaint? = null
    private val renderNode = RenderNode.create("Compose", group)
    /**
     * Packed size from setPosition, read with IntSizes.width and height; it stays 0 until the
     * first setPosition.
     */
    private var size: Long = 0L
    /**
     * Packed size from setOutline; draw records at least this large in each dimension, even when
     * the outline is null.
     */
    private var outlineSize: Long = 0L

    /**
     * Last value passed to setCompositingStrategy, returned as given even when the node received a
     * different strategy.
     */
    private var compositingStrategy = 0
    private val defaultCompositingStrategy: Int
    private var alpha = 1f
    private var scaleX = 1f
    private var scaleY = 1f
    private var translationX = 0f
    private var translationY = 0f
    private var elevation = 0f
    private var rotationX = 0f
    private var rotationY = 0f
    private var rotation = 0f
    /**
     * Held for getCameraDistance; the node receives a camera distance from this class only through
     * setCameraDistance.
     */
    private var cameraDistance = 8f
    /**
     * Both shadow colors start at the default and change only on Android P and newer, where the
     * node receives them too.
     */
    private var ambientShadowColor = ColorDefaults.defaultShadowColor()
    private var spotShadowColor = ColorDefaults.defaultShadowColor()

    /**
     * Created on the first getMatrix call and reused afterwards.
     */
    private var matrix: Matrix? = null

    private var hasOutline = false
    /**
     * True after setPivotOffset chose a centered pivot; it tells setPosition to recenter on size
     * changes.
     */
    private var pivotCentered = false

    private var clipRequested = false
    /**
     * These two mirror what was last sent to the node, so updateClipping only calls the node when
     * a value flips; init's setClipToBounds(false) keeps clipToBoundsApplied in step with the
     * node.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false

    companion object {
        /**
         * Shared by every instance: the first getAndSet(false) returns true and later calls return
         * false, even across threads, unless it is set true again.
         */
        val sNeedsInit = AtomicBoolean(true)
    }

    init {
        // Fixed at 3 for every instance; setCompositingStrategy compares against it.
        defaultCompositingStrategy = 3

        // Only the first layer re-applies every property to its own current value.
        if (sNeedsInit.getAndSet(false)) {
            val initScaleX = renderNode.scaleX
            renderNode.setScaleX(initScaleX)

            val initScaleY = renderNode.scaleY
            renderNode.setScaleY(initScaleY)

            val initTranslationX = renderNode.translationX
            renderNode.setTranslationX(initTranslationX)

            val initTranslationY = renderNode.translationY
            renderNode.setTranslationY(initTranslationY)

            val initElevation = renderNode.elevation
            renderNode.setElevation(initElevation)

            val initRotation = renderNode.rotation
            renderNode.setRotation(initRotation)

            val initRotationX = renderNode.rotationX
            renderNode.setRotationX(initRotationX)

            val initRotationY = renderNode.rotationY
            renderNode.setRotationY(initRotationY)

            val initCameraDistance = renderNode.cameraDistance
            renderNode.setCameraDistance(initCameraDistance)

            val initPivotX = renderNode.pivotX
            renderNode.setPivotX(initPivotX)

            val initPivotY = renderNode.pivotY
            renderNode.setPivotY(initPivotY)

            val initClipToOutline = renderNode.clipToOutline
            renderNode.setClipToOutline(initClipToOutline)

            // Unlike the properties above, clipToBounds is forced to false rather than re-applied
            // to its current value.
            renderNode.setClipToBounds(false)

            val initAlpha = renderNode.alpha
            renderNode.setAlpha(initAlpha)

            val invalidate = renderNode.isValid
            // Bounds are zeroed and both offsets are zero, leaving the node's position to
            // setPosition.
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // The shadow color accessors exist only from Android P, so older versions skip this
            // step.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                ShadowColorApi28.setAmbientShadowColor(renderNode, ShadowColorApi28.getAmbientShadowColor(renderNode))
                ShadowColorApi28.setSpotShadowColor(renderNode, ShadowColorApi28.getSpotShadowColor(renderNode))
            }

            RenderNodeUpdater.discardDisplayList(renderNode)

            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Every instance, first or not, starts with clipToBounds off, matching
        // clipToBoundsApplied. It also starts with strategy 0: layer type 0, no layer paint and
        // overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
    }

    override fun getSpotShadowColor(): Long {
        return spotShadowColor
    }

    /**
     * Below Android P neither the field nor the node changes, so getAmbientShadowColor keeps
     * returning the earlier value.
     */
    override fun setAmbientShadowColor(value: Long) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            ambientShadowColor = value
            ShadowColorApi28.setAmbientShadowColor(renderNode, androidx.compose.ui.graphics.a_2.z(value))
        }
    }

    override fun getCameraDistance(): Float {
        return cameraDistance
    }

    override fun release() {
    }

    override fun getTranslationX(): Float {
        return translationX
    }

    /**
     * Clipping is recomputed at once; the outline itself is left untouched.
     */
    override fun setClipRequested(value: Boolean) {
        clipRequested = value
        updateClipping()
    }

    override fun getRotationX(): Float {
        return rotationX
    }

    override fun setCompositingStrategy(value: Int) {
        compositingStrategy = value
        val requestsOffscreen = value == 1
        // defaultCompositingStrategy is always 3, so this is false and the node gets strategy 1
        // only when value is 1. For example, 2 passes through as 2 and 0 as 0.
        val overridesDefaultRenderNodeStrategy =
            defaultCompositingStrategy != 3
        if (requestsOffscreen || overridesDefaultRenderNodeStrategy) {
            applyCompositingStrategy(1)
        } else {
            applyCompositingStrategy(value)
        }
    }

    /**
     * Like setAmbientShadowColor, this does nothing below Android P.
     */
    override fun setSpotShadowColor(color: Long) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            spotShadowColor = color
            ShadowColorApi28.setSpotShadowColor(renderNode, androidx.compose.ui.graphics.a_2.z(color))
        }
    }

    /**
     * Returns the same Matrix object on every call, refilled from the node each time, so a caller
     * keeping it sees it overwritten by the next call.
     */
    override fun getMatrix(): Matrix = (matrix ?: Matrix().also {
        matrix = it
    }).also { m ->
        renderNode.getMatrix(m)
    }

    /**
     * The given canvas must unwrap to a DisplayListCanvas, or the cast throws.
     */
    override fun draw(canvas: DrawCanvas) {
        val hwCanvas = CanvasUtils.toNativeCanvas(canvas)
        (hwCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun getElevation(): Float {
        return elevation
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    override fun getDefaultCompositingStrategy(): Int {
        return defaultCompositingStrategy
    }

    /**
     * Updates the clip properties of the RenderNode depending on the currently
     * set properties of [clipRequested] and [hasOutline].
     *
     * NOTE: It is expected that this is invoked whenever either [clipRequested]
     * or [hasOutline] are changed.
     *
     * - [clipToBounds][RenderNode.setClipToBounds] is enabled when the layer requests clipping, but
     *   does not have an outline provided to clip the contents within the path itself.
     * - if we have an outline to clip to, we have [clipToOutline][RenderNode.setClipToOutline]
     *   enabled.
     * - If we have an outline to clip to, but clipping is disabled, we disable
     *   [clipToOutline][RenderNode.setClipToOutline], but *do not* reset the outline that was
     *   set on the [RenderNode].
     */
    private fun updateClipping() {
        val clipToOutline = clipRequested && hasOutline
        val shouldClip = clipRequested && !hasOutline
        // Example: clipRequested true with no outline sends clipToBounds true. A later non-null
        // setOutline turns that off and clipToOutline on, making two node calls since both flags
        // flip.
        if (shouldClip != clipToBoundsApplied) {
            clipToBoundsApplied = shouldClip
            renderNode.setClipToBounds(shouldClip)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    /**
     * Sets the layer type and the overlapping-rendering flag of the RenderNode
     * for the given compositing strategy.
     */
    private fun applyCompositingStrategy(strategy: Int) {
        // Strategy 1 gives layer type 2 with overlapping rendering; 2 gives type 0 without it; any
        // other value, such as 0 or 3, gives type 0 with it.
        if (strategy == 1) {
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            if (strategy == 2) {
                renderNode.setHasOverlappingRendering(false)
                return
            }
            renderNode.setHasOverlappingRendering(true)
        }
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun setRotationY(value: Float) {
        rotationY = value
        renderNode.setRotationY(value)
    }

    override fun getScaleX(): Float {
        return scaleX
    }

    override fun setRotation(value: Float) {
        rotation = value
        renderNode.setRotation(value)
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        renderNode.setTranslationY(value)
    }

    override fun updateDisplayList() {
        RenderNodeUpdater.discardDisplayList(renderNode)
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        renderNode.setScaleY(value)
    }

    /**
     * Read from the node itself rather than from a field.
     */
    override fun isValid(): Boolean {
        return renderNode.isValid
    }

    override fun setAlpha(value: Float) {
        alpha = value
        renderNode.setAlpha(value)
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        renderNode.setScaleX(value)
    }

    override fun setLayerPaint(paint: LayerPaint?) {
        this.layerPaint = paint
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        renderNode.setTranslationX(value)
    }

    override fun setElevation(value: Float) {
        elevation = value
        renderNode.setElevation(value)
    }

    override fun setCameraDistance(value: Float) {
        cameraDistance = value
        // The node gets the negated value while the field keeps it as given: setting 8 stores 8
        // and sends -8.
        renderNode.setCameraDistance(-value)
    }

    override fun setRotationX(value: Float) {
        rotationX = value
        renderNode.setRotationX(value)
    }

    override fun getLayerPaint(): LayerPaint? {
        return layerPaint
    }

    override fun setOutline(outline: Outline?, size: Long) {
        // outlineSize is kept even for a null outline, so draw still records at least that large;
        // hasOutline then becomes false and a requested clip falls back to bounds.
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * Sets bounds from x and y plus the packed size: x 10, y 20 and size 100 by 50 give left 10,
     * top 20, right 110, bottom 70.
     */
    override fun setPosition(x: Int, size: Long, y: Int) {
        renderNode.setLeftTopRightBottom(
            x,
            y,
            x + IntSizes.width(size),
            y + IntSizes.height(size),
        )

        // The pivot is recentered only when the size really changes and the pivot is centered;
        // with 100 by 50 it becomes 50, 25.
        if (this.size != size) {
            if (pivotCentered) {
                renderNode.setPivotX(IntSizes.width(size) / 2f)
                renderNode.setPivotY(IntSizes.height(size) / 2f)
            }
            this.size = size
        }
    }

    override fun getCompositingStrategy(): Int {
        return compositingStrategy
    }

    override fun prepare() { }

    override fun getRotationY(): Float {
        return rotationY
    }

    override fun getRotation(): Float {
        return rotation
    }

    override fun setPivotOffset(value: Long) {
        // When B0(value) is true, the pivot follows the current size (0, 0 if setPosition has not
        // run yet), and later size changes recenter it. Otherwise the offset's x and y stay fixed
        // through size changes.
        if (com.bumptech.glide.d_2.B0(value)) {
            pivotCentered = true
            renderNode.setPivotX(IntSizes.width(size) / 2.0f)
            renderNode.setPivotY(IntSizes.height(size) / 2.0f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(Offsets.x(value))
            renderNode.setPivotY(Offsets.y(value))
        }
    }

    override fun getAmbientShadowColor(): Long {
        return ambientShadowColor
    }

    override fun getTranslationY(): Float {
        return translationY
    }

    /**
     * Records block into the node at the larger of size and outlineSize in each dimension: size
     * 100 by 50 with an outline of 120 by 40 records 120 by 50.
     */
    override fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsContext: GraphicsLayer,
        block: DrawBlock,
    ) {
        val width = maxOf(IntSizes.width(size), IntSizes.width(outlineSize))
        val height = maxOf(IntSizes.height(size), IntSizes.height(outlineSize))
        val renderNodeCanvas = renderNode.start(width, height)
        try {
            with(drawScope) {
                // The holder's previous internal canvas is kept so it can be put back after
                // recording.
                val previousCanvas = androidCanvas().internalCanvas()
                androidCanvas().setInternalCanvas(renderNodeCanvas)
                val canvas = androidCanvas()
                // The draw parameters are saved here and restored in the inner finally. block
                // therefore sees this layer's density, direction, canvas, size and
                // graphicsContext, and later users see the earlier values.
                val androidPaint = owner.drawParams()
                val prevDensity = androidPaint.density()
                val prevLayoutDirection = androidPaint.layoutDirection()
                val prevCanvas = androidPaint.canvas()
                val prevSize = androidPaint.size()
                val prevGraphicsLayer = androidPaint.graphicsLayer()
                androidPaint.setDensity(density)
                androidPaint.setLayoutDirection(layoutDirection)
                androidPaint.setCanvas(canvas)
                // The draw size is the layer size alone, not the possibly larger recording size.
                androidPaint.setSize(SizeConversions.toSize(size))
                androidPaint.setGraphicsLayer(graphicsContext)
                // save and restore bracket block, so clips and transforms it applies do not
                // outlive it.
                canvas.save()
                try {
                    block.invoke(owner)
                } finally {
                    canvas.restore()
                    androidPaint.setDensity(prevDensity)
                    androidPaint.setLayoutDirection(prevLayoutDirection)
                    androidPaint.setCanvas(prevCanvas)
                    androidPaint.setSize(prevSize)
                    androidPaint.setGraphicsLayer(prevGraphicsLayer)
                }
                androidCanvas().setInternalCanvas(previousCanvas)
            }
        } finally {
            // Ends recording on the node even if block throws.
            renderNode.end(renderNodeCanvas)
        }
    }
}
