/*
 * Converts a preferences map to and from a protocol buffer stream. readFrom turns each stored
 * value into a typed key, and writeTo picks each value's proto field from its runtime type. The
 * class also implements many unrelated interfaces with fixed or pass-through answers, and it
 * parses status codes written as ASCII digits. The companion holds shared instances and Tagged
 * values and runs migrations with their clean-ups. It also clamps buffer sizes, builds type
 * projections for erased type parameters and maps proto modality to descriptor modality. Instances
 * hold no fields, so every instance behaves the same.
 */
package app.datastore

import androidx.appcompat.widget.h4_2
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.n_2
import androidx.datastore.preferences.protobuf.o_2
import buffers.SegmentBuffer
import com.google.firebase.iid.Registrar
import components.ComponentFactory
import core.CorruptionException
import core.CorruptionHandler
import core.InitializerApi
import core.MigrationTransform
import core.StoreSerializer
import core.UncloseableOutputStream
import coroutines.ContextKey
import descriptors.Modality
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorUtils
import deserialization.DeclarationPolicy
import deserialization.DeserializationComponent
import deserialization.DeserializationSetting
import deserialization.FlexibleTypeDeserializer
import draw.DrawCacheParams
import encoding.KnownCharsets
import engine.Resource
import grpc.AsciiMarshaller
import grpc.Channelz
import grpc.Status
import java.io.FileInputStream
import java.io.Serializable
import java.security.cert.Certificate
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javatypes.JavaTypeAttributes
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import imagecodec.Options
import loading.LoadingComponent
import metadata.ProtoModality
import metadata.ProtoType
import okhttp.WritableBuffer
import preferences.MutablePreferences
import preferences.Preferences
import preferences.PreferencesKey
import proto.PreferenceMap
import proto.StringSet
import proto.Value
import resolving.ResolverComponent
import resolving.TypeParameterResolver
import shared.Tagged
import storage.SimpleLock
import structure.JavaTypeParameter
import sync.SyncComponent
import transcode.ResourceTranscoder
import transport.TransportComponent
import types.KotlinType
import types.SimpleType
import types.StarProjections
import types.TypeAttributes
import types.TypeParameterUpperBoundEraser
import types.TypeProjectionImpl
import types.Variance
import unit.Density
import unit.DensityImpl
import unit.LayoutDirection
import util.EnumUnboxing

@Suppress("UNCHECKED_CAST")
class PreferencesSerializer() : SharedComponent, DrawCacheParams, ContextKey, ComponentFactory, LoadingComponent,
    CorruptionHandler, AsciiMarshaller, ResolverComponent, TypeParameterResolver, FlexibleTypeDeserializer,
    DeserializationComponent, DeserializationSetting, DeclarationPolicy, StoreSerializer, ResourceTranscoder,
    TransportComponent, SimpleLock, SyncComponent {

    // The certificates are only read here, nothing of the session is kept.
    constructor(session: SSLSession) : this() {
        session.cipherSuite
        val localCertificates: Array<Certificate>? = session.localCertificates
        if (localCertificates != null) {
            val certificate = localCertificates[0]
        }
        try {
            // Reading peerCertificates throws SSLPeerUnverifiedException when the peer has not
            // been verified; that case is logged at FINE with the peer host, and construction
            // still completes.
            val peerCertificates: Array<Certificate>? = session.peerCertificates
            if (peerCertificates != null) {
                val certificate = peerCertificates[0]
            }
        } catch (e: SSLPeerUnverifiedException) {
            Channelz.logger.log(
                Level.FINE,
                String.format("Peer cert not available for peerHost=%s", session.peerHost),
                e
            )
        }
    }

    /**
     * Every call returns the same shared companion object, built with 1.0f and 1.0f.
     */
    override fun density(): Density = DEFAULT_DENSITY

    /**
     * Creation is handed entirely to the Registrar lambda with the given container.
     */
    override fun create(container: h4_2): Any? = Registrar.`_lambda$getComponents$0$Registrar`(container)

    /**
     * Any value that is not a Status fails the cast with ClassCastException.
     */
    override fun toAsciiString(value: Serializable): ByteArray = (value as Status).code.valueAscii

    // Two NaN floats packed into one long.
    override fun size(): Long = 9205357640488583168L

    /**
     * The resource is returned unchanged, and the options are ignored.
     */
    override fun transcode(resource: Resource, options: Options): Resource = resource

    override fun handleCorruption(exception: CorruptionException): Any? {
        // The corruption is rethrown rather than replaced with a default, so the caller sees the
        // original exception.
        throw exception
    }

    override fun create(
        proto: ProtoType,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType
    ): KotlinType {
        // Every call throws, whatever the arguments.
        throw IllegalArgumentException("This method should not be used.")
    }

    override fun getLayoutDirection(): LayoutDirection = LayoutDirection.Ltr

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null

    override fun parseAsciiString(bytes: ByteArray): Any? {
        // The byte 48 is the ASCII digit '0', so a single "0" maps straight to Status.OK.
        if (bytes.size == 1 && bytes[0].toInt() == 48) {
            return Status.OK
        }
        // A code is one or two ASCII digits.
        var index = 0
        var tens = -1
        // A single byte is read as the units digit with tens of 0. With two bytes, the first must
        // be a digit to set the tens, and the second is then read as units. Any other length
        // leaves tens at -1 and falls through to UNKNOWN.
        if (bytes.size == 1) {
            tens = 0
        } else if (bytes.size == 2) {
            val first = bytes[0].toInt()
            if (first in 48..57) {
                tens = (first - 48) * 10
                index = 1
            }
        }
        if (tens >= 0) {
            // For example, "14" gives tens 10 and index 1, and digit '4' yields code 14. "1x"
            // passes the first check but fails here, and "x1" never gets this far.
            val digit = bytes[index].toInt()
            if (digit in 48..57) {
                val codeValue = digit - 48 + tens
                val statusList = Status.STATUS_LIST
                // A code of at most 99 is only accepted when it indexes into STATUS_LIST; a larger
                // one falls through to UNKNOWN with the raw bytes in the description.
                if (codeValue < statusList.size) {
                    return statusList[codeValue] as Status
                }
            }
        }
        return Status.UNKNOWN.withDescription("Unknown code " + String(bytes, KnownCharsets.DEFAULT))
    }

    override fun lock() {}

    fun currentTimeNanos(): Long = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())

    fun readFrom(stream: FileInputStream): MutablePreferences {
        val preferencesProto = try {
            // A malformed stream surfaces as CorruptionException, wrapping the protobuf error, so
            // callers handle a single exception type.
            PreferenceMap.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException(e)
        }
        val mutablePreferences = MutablePreferences(false)
        mutablePreferences.checkNotFrozen()

        for (entry in preferencesProto.preferencesMap.entries) {
            val name = entry.key as String
            val value = entry.value as Value
            // The key type follows the proto value case. A string set is copied into a Kotlin Set,
            // and bytes into a new ByteArray.
            when (value.valueCase) {
                Value.ValueCase.BOOLEAN ->
                    mutablePreferences.set(PreferencesKey(name), value.boolean)
                Value.ValueCase.FLOAT ->
                    mutablePreferences.set(PreferencesKey(name), value.float)
                Value.ValueCase.DOUBLE ->
                    mutablePreferences.set(PreferencesKey(name), value.double)
                Value.ValueCase.INTEGER ->
                    mutablePreferences.set(PreferencesKey(name), value.integer)
                Value.ValueCase.LONG ->
                    mutablePreferences.set(PreferencesKey(name), value.long)
                Value.ValueCase.STRING ->
                    mutablePreferences.set(PreferencesKey(name), value.string)
                Value.ValueCase.STRING_SET ->
                    mutablePreferences.set(PreferencesKey(name), value.stringSet.stringsList.toSet())
                Value.ValueCase.BYTES ->
                    mutablePreferences.set(PreferencesKey(name), value.bytes.toByteArray())
                // An entry without a value rejects the whole file instead of skipping the key.
                Value.ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.")
                null -> throw CorruptionException("Value case is null.")
            }
        }

        // The result is a second instance built over a new mutable copy of the collected map, with
        // true in place of the false used for the working instance.
        return MutablePreferences(mutablePreferences.asMap().toMutableMap(), true)
    }

    @Throws(n_2::class)
    fun writeTo(preferences: Any, output: UncloseableOutputStream) {
        // Anything that is not Preferences fails this cast with ClassCastException before anything
        // is written.
        val preferencesMap = (preferences as Preferences).asMap()

        val protobufBuilder = PreferenceMap.newBuilder()
        for (entry in preferencesMap.entries) {
            val key = entry.key as PreferencesKey
            val value = entry.value
            val name = key.name
            // The branch follows the value's runtime type. A Set is cast to Set<String> without
            // checking its elements. Any other type reaches the else branch and throws
            // IllegalStateException naming the class. For a null value, the !! there throws
            // NullPointerException instead.
            val valueBuilder = when (value) {
                is Boolean -> Value.newBuilder().apply {
                    i()
                    Value.setBoolean(b as Value, value)
                }
                is Float -> Value.newBuilder().apply {
                    i()
                    Value.setFloat(b as Value, value)
                }
                is Double -> Value.newBuilder().apply {
                    i()
                    Value.setDouble(b as Value, value)
                }
                is Int -> Value.newBuilder().apply {
                    i()
                    Value.setInteger(b as Value, value)
                }
                is Long -> Value.newBuilder().apply {
                    i()
                    Value.setLong(b as Value, value)
                }
                is String -> Value.newBuilder().apply {
                    i()
                    Value.setString(b as Value, value)
                }
                is Set<*> -> Value.newBuilder().apply {
                    val stringSetBuilder = StringSet.newBuilder()
                    val strings = value as Set<String>
                    stringSetBuilder.i()
                    StringSet.addAllStrings(stringSetBuilder.b as StringSet, strings)
                    i()
                    Value.setStringSet(b as Value, stringSetBuilder.g() as StringSet)
                }
                is ByteArray -> Value.newBuilder().apply {
                    val byteString = ByteString.i(0, value, value.size)
                    i()
                    Value.setBytes(b as Value, byteString)
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: " + value!!.javaClass.name
                )
            }

            val valueProto = valueBuilder.g() as Value
            protobufBuilder.i()
            PreferenceMap.mutablePreferencesMap(protobufBuilder.b as PreferenceMap).put(name, valueProto)
        }

        val preferenceMap = protobufBuilder.g() as PreferenceMap
        // The value held as serializedSize decides the encoder's buffer: 10000 gives 4096, while
        // 300 stays 300.
        val serializedSize = preferenceMap.a(null)
        // The encoder buffers at most 4096 bytes.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val encoder = o_2(output, bufferSize)
        preferenceMap.b(encoder)
        // Flush whatever is still buffered.
        if (encoder.o > 0) {
            // This runs only when encoder.o is above zero, so an empty remainder triggers no extra
            // call.
            encoder.a2()
        }
    }

    override fun unlock() {}

    companion object {
        /**
         * Each of these is a separate instance with no state, so they differ only in identity.
         */
        @JvmField
        val INSTANCE = PreferencesSerializer()

        @JvmField
        val DEFAULT = PreferencesSerializer()

        @JvmField
        val EMPTY = PreferencesSerializer()

        /**
         * Returned by density() for every instance.
         */
        @JvmField
        val DEFAULT_DENSITY = DensityImpl(1.0f, 1.0f)

        @JvmField
        val NO_OP = PreferencesSerializer()

        @JvmField
        val SHARED = PreferencesSerializer()

        @JvmField
        val STANDARD = PreferencesSerializer()

        /**
         * Fixed Tagged values with the numbers 0, 2, 3, 4, 8 and 10, created once with the
         * companion.
         */
        @JvmField
        val TAGGED_8 = Tagged(8)

        @JvmField
        val TAGGED_10 = Tagged(10)

        @JvmField
        val SYSTEM = PreferencesSerializer()

        @JvmField
        val IDENTITY = PreferencesSerializer()

        @JvmField
        val PLAIN = PreferencesSerializer()

        @JvmField
        val BASIC = PreferencesSerializer()

        @JvmField
        val SIMPLE = PreferencesSerializer()

        @JvmField
        val TAGGED_0 = Tagged(0)

        @JvmField
        val TAGGED_2 = Tagged(2)

        @JvmField
        val TAGGED_3 = Tagged(3)

        @JvmField
        val TAGGED_4 = Tagged(4)

        @JvmField
        val COMMON = PreferencesSerializer()

        @JvmField
        val PRIMARY = PreferencesSerializer()

        @JvmField
        val FALLBACK = PreferencesSerializer()

        // Every clean-up runs; the first failure is thrown with the later ones suppressed.
        @JvmStatic
        suspend fun runMigrations(owner: PreferencesSerializer, migrations: List<*>, api: InitializerApi) {
            // The list starts empty and is handed to MigrationTransform, so only clean-ups placed
            // there during updateData are run. If updateData throws, none of them run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationTransform(migrations, cleanUps, null))

            var cleanUpFailure: Throwable? = null
            // Clean-ups run in list order, and a failure does not stop the ones after it.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            // This is reached only after every clean-up has been tried.
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        // Keeps the capacity between 4096 bytes and 1 MiB.
        @JvmStatic
        fun allocate(capacityHint: Int): WritableBuffer {
            // For example, a hint of 100 gives 4096, 65536 stays 65536, and 2000000 is cut to
            // 1048576.
            val capacity = Math.min(1048576, Math.max(4096, capacityHint))
            return WritableBuffer(SegmentBuffer(), capacity)
        }

        @JvmStatic
        fun computeProjection(
            parameter: TypeParameterDescriptor,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjectionImpl {
            // Attributes that are not Java attributes always give an out projection of the erased
            // bound.
            if (typeAttr !is JavaTypeAttributes) {
                return TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
            }
            var attributes: JavaTypeAttributes = typeAttr
            // Non-raw attributes are switched to flexibility 1 first, so the branch below sees the
            // raw flexibility only when isRaw is set.
            if (!attributes.isRaw) {
                attributes = attributes.withFlexibility(1)
            }
            return when (EnumUnboxing.ordinal(attributes.flexibility)) {
                // For ordinals 0 and 1: a parameter that cannot appear in out position gets an
                // invariant nullable Any. Otherwise, a bound whose constructor takes parameters
                // becomes an out projection, and a bound without parameters becomes a star
                // projection.
                0, 1 -> if (!parameter.variance.allowsOutPosition) {
                    TypeProjectionImpl(DescriptorUtils.builtIns(parameter).nullableAnyType(), Variance.INVARIANT)
                } else if (!erasedUpperBound.constructor.parameters.isEmpty()) {
                    TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    StarProjections.starProjection(parameter, attributes)
                }
                // Ordinal 2 keeps the erased bound but as an invariant projection, and any other
                // ordinal throws NoWhenBranchMatchedException.
                2 -> TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun modality(modality: ProtoModality?): Modality = when (modality) {
            ProtoModality.FINAL -> Modality.FINAL
            ProtoModality.OPEN -> Modality.OPEN
            ProtoModality.ABSTRACT -> Modality.ABSTRACT
            ProtoModality.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }
    }
}
