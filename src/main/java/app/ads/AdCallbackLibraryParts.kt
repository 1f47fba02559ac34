/*
 * Implements a long list of unrelated callback interfaces in one open class, mostly with fixed
 * answers, empty bodies or methods that always throw, and keeps shared instances, alignment
 * constants and static helpers in its companion. The static helpers list this app's processes,
 * place a text selection highlight, build and style text ranges, load reflection accessors and
 * connect to the install referrer service. The referrer path shares referrerClient and
 * cachedReferrer through companion fields: connectInstallReferrer creates the client on its first
 * call with a Context, and getReferrerOrDefault calls it only while no referrer is cached. The
 * instance logging helpers all pass through isLoggable before writing to the Android log.
 */
package app.ads

import alignment.AxisBias
import alignment.BiasAlignment
import alignment.SideBias
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Log
import android.view.KeyEvent
import binding.InstallReferrerConnection
import buffers.FloatBufferHolder
import builders.ProcessInfoBuilder
import caching.Cache
import classes.ClassDescriptor
import classes.ClassNode
import com.bumptech.glide.d_2
import common.Orientation
import common.TextRange
import continuation.Decoder
import crash.ProcessInfo
import descriptors.Descriptor
import descriptors.Visibility
import encoders.EncoderBuilder
import encoding.ConfigBuilder
import encoding.Configurator
import flags.Flags
import fonts.CacheProvider
import fonts.FontResolver
import format.Formatter
import geometry.OffsetUtils
import geometry.Rect
import imaging.BitmapRecycler
import inspect.Inspector
import install.ReferrerResultListener
import javaapi.JavaElement
import javamodel.JavaClass
import kotlinx.coroutines.suspendCancellableCoroutine
import keys.KeyEquality
import layout.LayoutResult
import lazyinit.LazyHolder
import menu.MenuCallback
import menu.MenuEntry
import platform.SharedState
import pointer.PointerEvent
import pointer.PointerEventListener
import pointer.PointerHandler
import pointer.PointerScope
import rects.RectFactory
import referrer.InstallReferrerClient
import reflection.ClassLoaderResolver
import reflection.JavaElementBase
import reflection.ParameterAccessor
import render.DefaultRenderResult
import render.RenderRequest
import render.RenderResult
import render.Renderer
import report.Application
import report.ApplicationBuilder
import report.ApplicationEncoder
import report.CrashlyticsReport
import report.CrashlyticsReportBuilder
import report.CrashlyticsReportEncoder
import report.Device
import report.DeviceBuilder
import report.DeviceEncoder
import report.Event
import report.EventBuilder
import report.EventEncoder
import report.Log as LogModel
import report.LogBuilder
import report.LogEncoder
import report.Session
import report.SessionBuilder
import report.SessionEncoder
import resolve.Resolver
import results.ResultHandler
import richtext.AdLoader
import richtext.AdManagerBase
import richtext.AnnotatedStringBuilder
import richtext.SpanStyle
import selection.Paragraph
import selection.SelectionHandle
import selection.SelectionState
import selection.TextLayoutResult
import sizes.ImageResources
import style.TextDecoration
import textinput.DefaultKeyMapping
import textinput.KeyCommand
import textinput.KeyDefaults
import textinput.KeyHandler
import textinput.TextLayoutInput
import textinput.UiController
import typeface.FontDefaults
import units.SizeConverter
import util.Checks
import validation.Validator
import java.lang.reflect.Member
import java.util.ArrayList

// The parts of the R8-merged class app.ads.AdCallback that are library code, not the app's (Compose alignments and
// text selection, SharingStarted, Glide's bitmap pool, kotlin-reflect, Crashlytics encoders and logger, the Install
// Referrer client). Its AdConfiguration part stays in AdCallback.kt; this file is left out of the build.
open class AdCallback :
    MenuCallback,
    CacheProvider,
    BitmapRecycler,
    PointerScope,
    PointerHandler,
    PointerEventListener,
    ResultHandler,
    Decoder,
    Cache,
    Resolver,
    Inspector,
    Validator,
    Renderer,
    Formatter,
    KeyHandler,
    Configurator {

    /**
     * Every member is exposed to Java as a static field or method, and the mutable fields are
     * shared by all callers in the process.
     */
    companion object {
        /**
         * Created by the first connectInstallReferrer call that brings a Context, and reused by
         * every call after it.
         */
        @JvmField
        var referrerClient: InstallReferrerClient? = null

        /**
         * While this is null, getReferrerOrDefault tries to connect before it returns. This class
         * never assigns it.
         */
        @JvmField
        var cachedReferrer: String? = null

        @JvmField
        var logger: ParameterAccessor? = null

        /**
         * Each of these fields holds its own AdCallback instance, so identity checks between them
         * fail even though they behave alike.
         */
        @JvmField
        val INSTANCE = AdCallback()

        @JvmField
        val KEY_HANDLER = AdCallback()

        /**
         * Two shared Orientation values that differ only in the integer they are built with.
         */
        @JvmField
        val PRIMARY_ORIENTATION = Orientation(0)

        @JvmField
        val SECONDARY_ORIENTATION = Orientation(1)

        @JvmField
        val MENU_CALLBACK = AdCallback()

        @JvmField
        val BITMAP_RECYCLER = AdCallback()

        @JvmField
        val CONFIGURATOR = AdCallback()

        /**
         * One SharedState for the whole process, created with the companion.
         */
        @JvmField
        val SHARED_STATE = SharedState()

        @JvmField
        val RENDERER = AdCallback()

        /**
         * The first bias is horizontal and the second vertical. -1 is the start or top edge, 0 the
         * center, and 1 the end or bottom edge.
         */
        @JvmField
        val TOP_START = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val TOP_END = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val CENTER_START = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val CENTER = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val CENTER_END = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END = BiasAlignment(1.0f, 1.0f)

        /**
         * A single-axis bias uses the same scale: -1 for the start and 0 for the center.
         */
        @JvmField
        val AXIS_START = AxisBias(-1.0f)

        @JvmField
        val AXIS_CENTER = AxisBias(0.0f)

        /**
         * SideBias has start, center and end constants, while AxisBias has only start and center
         * here.
         */
        @JvmField
        val SIDE_START = SideBias(-1.0f)

        @JvmField
        val SIDE_CENTER = SideBias(0.0f)

        @JvmField
        val SIDE_END = SideBias(1.0f)

        @JvmField
        val FONT_CACHE = AdCallback()

        @JvmField
        val RESULT_HANDLER = AdCallback()

        @JvmField
        val DECODER = AdCallback()

        @JvmField
        val CACHE = AdCallback()

        @JvmField
        val RESOLVER = AdCallback()

        @JvmField
        val INSPECTOR = AdCallback()

        @JvmField
        val VALIDATOR = AdCallback()

        @JvmField
        val FORMATTER = AdCallback()

        @JvmField
        val POINTER_LISTENER = AdCallback()

        /**
         * Lists matching processes in two passes: it first filters by uid, then builds one
         * ProcessInfo per kept entry, in the order the system returned them.
         */
        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
            // Only processes running under this app's uid are kept. A null process list from the
            // system counts as empty.
            val uid = context.applicationInfo.uid
            val currentProcessName = context.applicationInfo.processName
            // A failed lookup, or a service of another type, becomes null through the as? cast and
            // leads to an empty result rather than an exception.
            val activityManager = context.getSystemService("activity") as? ActivityManager
            // Null entries are dropped before the uid loop reads them.
            val processes = (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull()
            val filtered = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (info in processes) {
                if (info.uid == uid) {
                    filtered.add(info)
                }
            }
            // Presized to the filtered count, because each kept process adds exactly one entry or
            // the call throws.
            val result = ArrayList<ProcessInfo>(filtered.size)
            for (info in filtered) {
                val builder = ProcessInfoBuilder(26)
                // A process without a name makes the whole call fail instead of being skipped.
                val name = info.processName ?: throw NullPointerException("Null processName")
                builder.processName = name
                builder.pid = info.pid
                builder.importance = info.importance
                // Exactly the process whose name matches the application's main process name is
                // marked as the default.
                builder.isDefault = info.processName == currentProcessName
                // For example, with main process name app, the processes app and app:sync give
                // isDefault true and false.
                result.add(builder.build())
            }
            return result
        }

        /**
         * Finds the rectangle of the selection's start character and converts its top-left corner
         * into layout coordinates. It then hands a rect of the same size at that corner to the
         * handle's updater, unless the selection is inactive or the handle is stale.
         */
        @JvmStatic
        fun drawSelectionHighlight(
            start: SelectionState,
            end: TextLayoutInput,
            charRects: AdLoader,
            paragraph: LayoutResult,
            selectionHandle: SelectionHandle,
            selectionActive: Boolean,
            textLayout: Paragraph
        ) {
            var rect: Rect
            var startOffset: Int
            // Returning first means an inactive selection triggers no offset lookup or
            // measurement.
            if (!selectionActive) return
            val unifiedLayout = textLayout
            val startRect = start.range
            // Offsets at or past the end of the text have no character of their own. Such an
            // offset borrows the rectangle of the last character, or a caret rectangle when the
            // text is empty.
            startOffset = unifiedLayout.offsetForPosition(AdManagerBase.toOffset(startRect))
            // The bound is the length of charRects' annotated text, so the offset from the layout
            // is compared against the text that supplies the rectangles.
            val textLength = charRects.annotated.text.length
            // Worked example: text "abc" with offset 3 uses the rectangle of offset 2, and offset
            // 1 uses its own rectangle.
            if (startOffset >= textLength) {
                if (startOffset != 0) {
                    val strategy = startOffset - 1
                    rect = charRects.rectAt(strategy)
                } else {
                    // Empty text: use a one pixel wide caret rectangle of the measured line height
                    val params = end.style
                    val density = end.density
                    val fontFamilyResolver = end.fontFamilyResolver
                    val tag = UiController.DEFAULT_TAG
                    val tags = 1
                    // The caret height comes from measuring the layout input's style, density and
                    // font resolver, so it follows the text's line height even when there are no
                    // characters.
                    val size = UiController.measure(params, density, fontFamilyResolver, tag, tags)
                    val sizeInPx = SizeConverter.toSize(size)
                    // With top and left at 0, the corner passed to the offset mapping below is the
                    // origin.
                    rect = Rect(0f, 0f, 1f, sizeInPx)
                }
            } else {
                rect = charRects.rectAt(startOffset)
            }
            var left = rect.left
            var top = rect.top
            // Only the top-left corner is mapped into layout coordinates. The size is carried over
            // from rect unchanged.
            val packedLayoutOffset = paragraph.toLayoutOffset(d_2.p(left, top))
            // For example, a rect from (10, 4) to (18, 20) gives a size of 8 by 16.
            val size = ImageResources.sizeOf(rect.right - rect.left, rect.bottom - top)
            // The packed offset is split back into x and y, so the new rect starts at the mapped
            // corner.
            val rect2 = RectFactory.create(
                d_2.p(OffsetUtils.unpackX(packedLayoutOffset), OffsetUtils.unpackY(packedLayoutOffset)),
                size
            )
            // A handle that is no longer the current one is ignored, so a stale highlight never
            // overwrites the active one.
            if (selectionHandle.state.current.get() != selectionHandle) return
            selectionHandle.updater.update(rect2)
        }

        // Bit 1 of the mask resets the start to 0, bit 2 sets the end to Long.MAX_VALUE
        @JvmStatic
        fun createRange(value: Long, mask: Int): TextRange {
            // Worked example: createRange(5, 0) gives (5, 0), createRange(5, 1) gives (0, 0), and
            // createRange(5, 3) gives (0, Long.MAX_VALUE). Without bit 2 the end is 0, never the
            // passed value.
            val start = if ((mask and 1) != 0) 0L else value
            val end = if ((mask and 2) != 0) Long.MAX_VALUE else 0L
            return TextRange(start, end)
        }

        @JvmStatic
        fun getFloatBuffer(): FloatArray {
            // The array is created once with 91 slots, and every call after that returns the same
            // array.
            var buffer = FloatBufferHolder.buffer
            if (buffer == null) {
                buffer = FloatArray(91)
                FloatBufferHolder.buffer = buffer
            }
            // Every caller shares this one array, so values written by one caller are seen by the
            // next.
            return buffer
        }

        /**
         * Maps both packed ends through the paragraph to character offsets, then returns a new
         * result whose text has a selection decoration over the span between them.
         */
        @JvmStatic
        fun applySelectionDecoration(range: Long, text: TextLayoutResult): TextLayoutResult {
            val paragraph = text.paragraph
            // The high 32 bits of the packed range carry the start. For example, range
            // 0x0000000500000002 has start 5.
            val startOffset = paragraph.offsetForPosition((range shr 32).toInt())
            val endOffset = paragraph.offsetForPosition(AdManagerBase.end(range))
            // The offsets are ordered before styling, so a backwards selection from 7 to 3 styles
            // 3 to 7.
            val min = Math.min(startOffset, endOffset)
            val max = Math.max(startOffset, endOffset)
            val builder = AnnotatedStringBuilder(text.text)
            // When both ends map to the same offset, the style covers an empty span.
            builder.addStyle(SpanStyle(decoration = TextDecoration.SELECTION), min, max)
            val annotated = builder.toAnnotatedString()
            // The result pairs the restyled text with the same paragraph object as the input.
            return TextLayoutResult(annotated, paragraph)
        }

        // Falls back to empty accessors when the runtime has no Parameter API
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun createParameterAccessor(member: Member): ParameterAccessor {
            // When the member's class has no getParameters method, both accessors are null and no
            // lookup is attempted.
            val memberClass = member.javaClass
            // javaClass is the runtime class of the Member object, such as Method or Constructor,
            // so the lookup depends on that class.
            val method = try {
                // getMethod finds only public methods, inherited ones included, so a getParameters
                // that is not public also leads to the empty accessor.
                memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return ParameterAccessor(null, null)
            }
            // Parameter is loaded through the member class's loader, so both method handles come
            // from the same loader.
            val parameterClass = ClassLoaderResolver.classLoaderOf(memberClass).loadClass("java.lang.reflect.Parameter")
            // A loader that cannot find Parameter throws ClassNotFoundException, which this method
            // declares instead of falling back.
            return ParameterAccessor(method, parameterClass.getMethod("getName"))
        }

        /**
         * Builds a ProcessInfo without consulting the running processes. isDefault is always
         * false, and pid and importance are 0 when left out.
         */
        @JvmStatic
        fun createProcessInfo(processName: String, pid: Int = 0, importance: Int = 0): ProcessInfo {
            val builder = ProcessInfoBuilder(26)
            builder.processName = processName
            builder.pid = pid
            builder.importance = importance
            builder.isDefault = false
            return builder.build()
        }

        /**
         * The continuation is never resumed directly in this block. It is handed to the
         * ReferrerResultListener built below, which receives every outcome code, so the caller
         * stays suspended until that listener or the connection acts.
         */
        @JvmStatic
        suspend fun connectInstallReferrer(context: Context?) = suspendCancellableCoroutine<Unit> {
            // A Context is required only for the first call, which creates the shared client.
            // Later calls may pass null and reuse that client.
            if (referrerClient == null) {
                if (context == null) {
                    // Thrown inside the coroutine block, this reaches the suspended caller as the
                    // exception of the call.
                    throw IllegalArgumentException("Please provide a valid Context.")
                }
                referrerClient = InstallReferrerClient(context)
            }

            val client = referrerClient
            // Always non-null at this point, since a missing client was either created above or
            // the call threw.
            if (client != null) {
                // context is passed as given, so on later calls the listener may receive null.
                val listener = ReferrerResultListener(context, it)

                // State 0, or any value outside 1 to 3, matches no case and goes straight to a new
                // setup.
                when (client.connectionState) {
                    2 -> {
                        // State 2 counts as connected only when both the service handle and the
                        // connection are present. If either is missing, this falls through and
                        // binds again.
                        if (client.serviceHandle != null && client.serviceConnection != null) {
                            // Result 0 is reported without binding, and the existing connection is
                            // reused.
                            Checks.logInfo("Service connection is valid. No need to re-initialize.")
                            listener.onSetupFinished(0)
                            return@suspendCancellableCoroutine
                        }
                    }
                    // States 1 and 3 both report result 3 right away and skip any new bind
                    // attempt.
                    1 -> {
                        // Reporting result 3 here keeps a second caller from starting another bind
                        // while one is in progress.
                        Checks.logError("Client is already in the process of connecting to the service.")
                        listener.onSetupFinished(3)
                        return@suspendCancellableCoroutine
                    }
                    3 -> {
                        Checks.logError("Client was already closed and can't be reused. Please create another instance.")
                        listener.onSetupFinished(3)
                        return@suspendCancellableCoroutine
                    }
                }

                Checks.logInfo("Starting install referrer service setup.")
                // The intent names an explicit component, so only that package's service can match
                // it.
                val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                intent.setComponent(ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"))
                // Only the first resolved entry is examined below. Any further matches are
                // ignored.
                val resolveInfo = client.context.packageManager.queryIntentServices(intent, 0)

                // If no service resolves, the state goes back to 0 and result 2 is reported. State
                // 0 has no case in the when above, so the next call runs the full setup again.
                if (resolveInfo == null || resolveInfo.isEmpty() || resolveInfo[0].serviceInfo == null) {
                    client.connectionState = 0
                    Checks.logInfo("Install Referrer service unavailable on device.")
                    listener.onSetupFinished(2)
                    return@suspendCancellableCoroutine
                }

                // Non-null here, because the check above returns when the first entry has no
                // serviceInfo.
                val serviceInfo = resolveInfo[0].serviceInfo

                // The package and class names come from the resolved entry, not from the intent,
                // so they are checked again here.
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name
                // The resolved service is accepted only from the same package the intent names.
                // Any other package is treated as a missing or incompatible store.
                if ("com.android.vending" == packageName && className != null) {
                    var isPlayServiceVersionSufficient: Boolean
                    val packageManager = client.context.packageManager
                    isPlayServiceVersionSufficient = try {
                        // The installed store's versionCode must be at least 80837300, the value
                        // the log message calls 8.3.73. A missing package counts as too old.
                        packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }

                    if (!isPlayServiceVersionSufficient) {
                        Checks.logError("Play Store missing or incompatible. Version 8.3.73 or later required.")
                        client.connectionState = 0
                        listener.onSetupFinished(2)
                        return@suspendCancellableCoroutine
                    }

                    // The bind uses a copy of the resolving intent rather than the same object.
                    val intent2 = Intent(intent)
                    // The connection is built with both the client and the listener.
                    val connection = InstallReferrerConnection(client, listener)
                    // The connection is stored before binding, so a later call that finds state 2
                    // can check it.
                    client.serviceConnection = connection

                    // A SecurityException gives result 4, and a refused bind gives result 1. Both
                    // reset the state to 0 so a later call can retry.
                    val bindSucceeded = try {
                        // A true result only means the bind was started. The service connection
                        // callbacks arrive later.
                        client.context.bindService(intent2, connection, 1)
                    } catch (e: SecurityException) {
                        Checks.logError("No permission to connect to service.")
                        // The state is reset before the listener is called, so anything the
                        // listener starts sees state 0.
                        client.connectionState = 0
                        listener.onSetupFinished(4)
                        return@suspendCancellableCoroutine
                    }

                    when (bindSucceeded) {
                        true -> Checks.logInfo("Service was bonded successfully.")
                        false -> {
                            Checks.logError("Connection to service is blocked.")
                            client.connectionState = 0
                            listener.onSetupFinished(1)
                            return@suspendCancellableCoroutine
                        }
                    }
                    // A successful bind reports nothing to the listener here. The listener was
                    // handed to the connection.
                    return@suspendCancellableCoroutine

                } else {
                    // This branch reports the same state 0 and result 2 as a store that is too
                    // old, so the listener cannot tell the two cases apart.
                    Checks.logError("Play Store missing or incompatible. Version 8.3.73 or later required.")
                    client.connectionState = 0
                    listener.onSetupFinished(2)
                }
            }
        }
    }

    fun applyOffset(λ: Float, initialPositionMillis: Float, x: Float, v: PointConsumer) {
        v.accept(λ, 0.0f)
    }

    suspend fun getReferrerOrDefault(context: Context?): String {
        // The service is contacted only while nothing is cached. If the connection still leaves
        // nothing cached, an empty string is returned.
        if (cachedReferrer == null) {
            // The call returns only after the continuation given to the listener is resumed, so
            // the cache is read after setup has reported.
            connectInstallReferrer(context)
        }
        return cachedReferrer ?: ""
    }

    /**
     * Any JavaElement that is not a JavaElementBase fails with a ClassCastException.
     */
    fun createElement(javaElement: JavaElement): JavaClass {
        return JavaClass(javaElement as JavaElementBase)
    }

    fun logVerbose(s: String?) {
        // Verbose output appears only when the tag's log level allows it, because it is below the
        // INFO threshold in isLoggable.
        if (isLoggable(Log.VERBOSE)) {
            // The throwable argument is always null here, unlike in logWarning.
            Log.v("FirebaseCrashlytics", s, null)
        }
    }

    /**
     * WARN is at or above the INFO bar in isLoggable, so this always logs, with e1 attached.
     */
    fun logWarning(s: String?, e1: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", s, e1)
        }
    }

    /**
     * After this call the bitmap's pixels are freed, so it must not be drawn or read again.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * The menu behaves as empty: no item at any index, and every lookup returns -1.
     */
    override fun getItem(index: Int): Any? = null

    override fun indexOf(item: Any?): Int = -1


    override fun cancel() {}

    /**
     * The builder must be an EncoderBuilder or the cast throws. Six encoders are registered,
     * covering report, session, event, application, device and log.
     */
    override fun configure(builder: ConfigBuilder) {
        val reportEncoder = CrashlyticsReportEncoder.INSTANCE
        // Each model class and its builder share one encoder, so a value encodes the same
        // whichever form is passed.
        val encoderBuilder = builder as EncoderBuilder
        encoderBuilder.register(CrashlyticsReport::class.java, reportEncoder)
        encoderBuilder.register(CrashlyticsReportBuilder::class.java, reportEncoder)

        val sessionEncoder = SessionEncoder.INSTANCE
        encoderBuilder.register(Session::class.java, sessionEncoder)
        encoderBuilder.register(SessionBuilder::class.java, sessionEncoder)

        val eventEncoder = EventEncoder.INSTANCE
        encoderBuilder.register(Event::class.java, eventEncoder)
        encoderBuilder.register(EventBuilder::class.java, eventEncoder)

        val applicationEncoder = ApplicationEncoder.INSTANCE
        encoderBuilder.register(Application::class.java, applicationEncoder)
        encoderBuilder.register(ApplicationBuilder::class.java, applicationEncoder)

        val deviceEncoder = DeviceEncoder.INSTANCE
        encoderBuilder.register(Device::class.java, deviceEncoder)
        encoderBuilder.register(DeviceBuilder::class.java, deviceEncoder)

        val logEncoder = LogEncoder.INSTANCE
        encoderBuilder.register(LogModel::class.java, logEncoder)
        encoderBuilder.register(LogBuilder::class.java, logEncoder)
    }


    /**
     * Always allocates a new bitmap at the exact width, height and config.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onMenuClosed(entry: MenuEntry, allMenusAreClosing: Boolean) {}

    override fun createScaledBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun reportIncompleteHierarchy(
        descriptor: ClassDescriptor,
        list: ArrayList<*>
    ) {
        // This always throws and names the descriptor and the unresolved classes.
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $list")
    }

    /**
     * Every menu entry reports itself disabled.
     */
    override fun isEnabled(entry: MenuEntry): Boolean = false

    override fun onPointerEvent(event: PointerEvent) {}


    override fun mapKeyEvent(event: KeyEvent): KeyCommand? {
        // Anything the when below does not match yields null, and the elvis then defers to
        // DefaultKeyMapping, so keys pressed without Alt are always handled there.
        return when {
            // Shift+Alt has to be tested before Alt alone, because the Alt branch would also match
            // and lose the selecting variants.
            event.isShiftPressed && event.isAltPressed -> {
                // For example, Shift+Alt+Left gives SELECT_LINE_LEFT, while Shift+Alt+Up matches
                // nothing here and goes to the default mapping.
                val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                when {
                    KeyEquality.matches(key, KeyDefaults.directionLeft) -> KeyCommand.SELECT_LINE_LEFT
                    KeyEquality.matches(key, KeyDefaults.directionRight) -> KeyCommand.SELECT_LINE_RIGHT
                    KeyEquality.matches(key, KeyDefaults.home) -> KeyCommand.SELECT_HOME
                    KeyEquality.matches(key, KeyDefaults.end) -> KeyCommand.SELECT_END
                    else -> null
                }
            }
            event.isAltPressed -> {
                // With Alt alone, Home gives HOME and End gives END, the non-selecting versions of
                // the branch above.
                val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                when {
                    KeyEquality.matches(key, KeyDefaults.directionLeft) -> KeyCommand.LINE_LEFT
                    KeyEquality.matches(key, KeyDefaults.directionRight) -> KeyCommand.LINE_RIGHT
                    KeyEquality.matches(key, KeyDefaults.home) -> KeyCommand.HOME
                    KeyEquality.matches(key, KeyDefaults.end) -> KeyCommand.END
                    else -> null
                }
            }
            else -> null
        } ?: DefaultKeyMapping.instance.mapKeyEvent(event)
    }


    override fun onStart() {}

    override fun onProgress(progress: Int) {}

    override fun onStop() {}


    override fun resolveFont(resolver: FontResolver): Any? {
        val defaultResolver = FontDefaults.RESOLVER
        // The result comes from invoking LazyHolder's factory on every call.
        return LazyHolder.factory.invoke()
    }

    override fun render(request: RenderRequest): RenderResult {
        // Every request gets the same shared DefaultRenderResult instance.
        return DefaultRenderResult.instance
    }

    override fun checkVisibility(descriptor: Visibility) {
        // This always throws; no visibility is ever inferred.
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }


    /**
     * Each supertype must be a ClassNode, because only its classId is collected. Any other type
     * fails with a ClassCastException.
     */
    override fun toIterable(item: Any?): Iterable<*>? {
        // A null item fails at this first cast, and a Descriptor that is not a ClassNode fails at
        // the next.
        val item = item as Descriptor
        val defaultFlags = Flags.defaultFlags

        val o = (item as ClassNode).supertypes
        // The list is presized to the supertype count and keeps their order. A class with
        // supertypes A and B gives A's classId then B's, and a class with none gives an empty
        // list.
        val arr = ArrayList<Any?>(o.size)
        for (item in o) {
            arr.add((item as ClassNode).classId)
        }
        return arr
    }

    // Crashlytics-style threshold: INFO and above are always logged
    fun isLoggable(level: Int): Boolean {
        // For example, Log.WARN (5) always passes, while Log.DEBUG (3) passes only if the tag is
        // enabled for debug.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(s: String?) {
        // Unlike logWarning, this depends on the tag's configured level.
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", s, null)
        }
    }

    fun isCrashlyticsLogger(): Boolean {
        // This is true only for DerivedAdCallback instances. Plain AdCallback objects, including
        // the companion fields, return false.
        return this is DerivedAdCallback
    }
}
