/*
 * Collects unrelated top-level helpers that the rest of the program calls one at a time, covering
 * a settings card, an endpoint check, multi-map bookkeeping, pointer velocity, text layout,
 * geometry tests, curve fitting, watch messages and JSON write-mode selection. The only state
 * shared between calls belongs to the objects passed in; nothing is stored at file level.
 * addToMultiMap, removeFromMultiMap and removeValueFromAllKeys share one encoding, where each key
 * maps to a single value or to a MutableScatterSet once it holds more than one.
 * polyFitLeastSquares builds on dotProduct, and classifyType builds on unwrapInline.
 */
@file:JvmName("GeneralUtils")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.Direction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import android.graphics.text.LineBreakConfig
import kotlin.collections.builders.MapBuilder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toCollection
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Ruler
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import unnamed.HttpRecognizer as EndpointProbe
import unnamed.SourceHit as Candidate

import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem
import java.io.IOException
import java.io.Reader
import java.io.StringWriter

fun drawContent(
    settings: PreferencesSettings,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-310717503)
    // Bit 2 (value 4) marks settings as changed since the last composition, and bit 1 (value 2)
    // marks it as unchanged; these bits are ORed into the flags the caller passed.
    val dirty = changed or (if (composer.changed(settings)) 4 else 2)
    // The body runs when the low bits differ from the "unchanged" pattern 2, or when the composer
    // cannot skip; otherwise the previous output is kept.
    if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        // Each flow from settings is collected as Compose state, so a new mode, base URL, key or
        // model recomposes this card.
        val mode = ComposeStates.collectAsState(settings.mode, composer)
        val baseUrl = ComposeStates.collectAsState(settings.baseUrl, composer)
        val apiKey = ComposeStates.collectAsState(settings.apiKey, composer)
        val model = ComposeStates.collectAsState(settings.model, composer)
        val empty = Composer.Empty

        // Remembered slots are read back in call order: status, then running, then scope. Adding a
        // remember before these or reordering them would hand each one another slot's stored
        // object.
        var rememberedStatus = composer.rememberedValue()
        if (rememberedStatus === empty) {
            // Status starts as null, meaning no check result has been shown yet.
            rememberedStatus = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(rememberedStatus)
        }
        val status = rememberedStatus as MutableState<Any?>

        var rememberedRunning = composer.rememberedValue()
        if (rememberedRunning === empty) {
            rememberedRunning = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(rememberedRunning)
        }
        val running = rememberedRunning as MutableState<Any?>

        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            // The scope is tied to the composition, so coroutines launched from the card end when
            // it leaves the composition.
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScope

        // The card fills the full width, and its content lambda receives every collected state
        // together with the remembered scope, status and running flags.
        Cards.Card(
            SizeModifiers.fillMaxWidth(
                Modifier,
                1.0F
            ),
            null,
            null,
            null,
            null,
            ComposableLambdas.remember(
                1801994383,
                SpeechEndpointCard(
                    settings,
                    mode,
                    baseUrl,
                    apiKey,
                    model,
                    scope,
                    status,
                    running
                ),
                composer
            ),
            composer,
            196614,
            30
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // On recomposition the function calls itself again with the same settings, and bit 1 is
        // forced on in the changed flags.
        restartScope.updateScope { c, _ -> drawContent(settings, c, updateChangedFlags(changed or 1)) }
    }
}

fun pickBestValue(items: Placeable.PlacementScope, preferLarger: Boolean, lines: Array<Ruler>, fallback: Float): Float {
    // NaN stands for "no value yet", and it also comes back from Ruler.current when a ruler has no
    // value.
    var best = Float.NaN

    for (preference in lines) {
        val value = with(items) { preference.current(Float.NaN) }
        // The first value is always taken. After that, a value replaces best when it is larger if
        // preferLarger is true, and when it is not larger otherwise, so equal values also replace
        // it in that case.
        if (best.isNaN() || preferLarger == (value > best)) {
            best = value
        }
    }
    // This covers an empty lines array, or a case where no ruler gave a value.
    if (best.isNaN()) {
        return fallback
    }
    return best
}

suspend fun checkEndpointConnection(
    endpoint: String,
    apiKey: String,
    model: String
): CheckResult {
    // The probe sends SilentAudio, so a working endpoint is expected to answer without a
    // transcript.
    val probe = EndpointProbe(endpoint, apiKey, model)
    // The whole flow is collected and only its last event decides the outcome, so any earlier
    // progress events are ignored.
    val results = probe.recognize(SilentAudio).toCollection(ArrayList<Any?>())
    val terminal = results.lastOrNull()
    return when (terminal) {
        is Transcript -> CheckResult(
            "OK — endpoint accepted the request.",
            true,
        )
        is ErrorResult -> if (terminal.code == 7)
            // An error with code 7 still counts as success, because the request reached the
            // endpoint and was answered.
            CheckResult("OK — endpoint reachable (no transcript on silence).", true)
        else
            CheckResult(terminal.message ?: "request failed", false)
        else -> CheckResult("no terminal event from recognizer", false)
    }
}

fun addToMultiMap(map: MutableScatterMap<Any, Any?>, key: Any, value: Any?) {
    // findInsertIndex returns the slot of an existing key, or the bitwise inverse of a free slot
    // when the key is new; that is why a negative index means "new".
    val index = map.findInsertIndex(key)
    val isNew = index < 0

    var prevValue: Any? = null
    if (!isNew) {
        prevValue = map.values[index]
    }

    var newValue = value

    // For example, adding "a" and then "b" under one key leaves the set {a, b}. Adding "a" twice
    // by reference leaves a single "a", and adding "c" after that puts it into the existing set.
    when {
        prevValue == null -> {
            // No previous value
        }

        prevValue is MutableScatterSet<*> -> {
            (prevValue as MutableScatterSet<Any?>).add(newValue)
            // The set is changed in place, so writing it back into the slot keeps the same object.
            newValue = prevValue // Use the existing set
        }

        prevValue === newValue -> {
            // Same value, do nothing
        }

        else -> {
            // Different existing value, collect both in a set
            val values = MutableScatterSet<Any?>()
            values.add(prevValue)
            values.add(newValue)
            newValue = values
        }
    }

    if (isNew) {
        // index.inv() turns the encoded negative result back into the free slot index. Key and
        // value are written directly into the backing arrays.
        val i = index.inv()
        map.keys[i] = key
        map.values[i] = newValue
    } else {
        map.values[index] = newValue
    }
}

fun updateEstimator(
    holder: VelocityTracker,
    change: PointerInputChange,
    offset: Long,
) {
    val tracker = holder

    // A new pointer-down starts a fresh gesture, so samples from the earlier gesture are dropped
    // before the new ones are added.
    val reset: Boolean = change.changedToDownIgnoreConsumed()
    val time: Long = change.uptimeMillis
    if (reset) {
        tracker.resetTracking()
    }
    // On an up event no position is added. Only the move samples recorded earlier feed the final
    // velocity.
    if (!change.changedToUpIgnoreConsumed()) {
        val samples: List<*> = change.historical
        val size = samples.size
        for (index in 0 until size) {
            val sample = samples[index] as androidx.compose.ui.input.pointer.HistoricalChange
            // Historical samples are added first and in order, so the tracker gets timestamps that
            // rise up to the current event. Each position is shifted by the packed offset.
            val position: Offset = sample.originalEventPosition + Offset(offset)
            tracker.addPosition(sample.uptimeMillis, position)
        }
        val position: Offset = change.originalEventPosition + Offset(offset)
        tracker.addPosition(time, position)
    }
    if (change.changedToUpIgnoreConsumed()) {
        val elapsed: Long = time - tracker.lastMoveEventTimeStamp
        // When the pointer lifts more than 40 ms after the last recorded event, tracking is reset,
        // so a pause before release gives no leftover velocity from older samples.
        if (elapsed > 40L) {
            tracker.resetTracking()
        }
    }
    // The timestamp is stored on every call, including up events, so the next up is measured
    // against the latest event.
    tracker.lastMoveEventTimeStamp = time
}

fun groupAndCountUnique(list: List<Candidate>): GroupResult {
    // PrefixLookup.getPrefix decides membership: a non-null prefix puts a hit in a trusted group,
    // and null puts it in the unverified pool.
    val trusted = list.filter { PrefixLookup.getPrefix(it.source) != null }
    val unverified = list.filter { PrefixLookup.getPrefix(it.source) == null }

    val grouped = trusted.groupBy { PrefixLookup.getPrefix(it.source)!! }

    // For example, three hits under one prefix with IPs 1, 1 and 2 give uniqueIps 2 and totalItems
    // 3. Groups with more distinct IPs come first.
    val trustedGroupCounts = grouped.map { (prefix, batch) ->
        GroupCount(
            prefix = prefix,
            uniqueIps = batch.distinctBy { it.ip }.size,
            totalItems = batch.size
        )
    }.sortedByDescending { it.uniqueIps }

    // Unverified hits are not grouped; only their distinct IPs are counted across the whole pool.
    val uniqueUnverifiedIps = unverified.distinctBy { it.ip }.size

    return GroupResult(
        unverifiedUniqueIps = uniqueUnverifiedIps,
        trustedGroups = trustedGroupCounts
    )
}

fun resolveDisplayName(
    value: Any,
    resolve: Boolean
): Any {
    if (resolve) {
        // value must be a JvmType when resolve is true, or the cast throws ClassCastException.
        val type = value as JvmType
        if (type is JvmType.Primitive) {
            val descriptor = type.jvmPrimitiveType
            if (descriptor != null) {
                val container = descriptor.wrapperFqName
                if (container == null) {
                    throw NullPointerException()
                }
                // A primitive is replaced by its boxed wrapper in internal-name form, so int
                // becomes the object type java/lang/Integer. Non-primitive types, and calls with
                // resolve false, return value unchanged.
                return JvmType.Object(JvmClassName.byFqNameWithoutInnerClasses(container).internalName)
            }
        }
    }
    return value
}

fun unwrapInline(
    descriptor: SerialDescriptor,
    context: SerializersModule
): SerialDescriptor {
    return when {
        descriptor.kind == SerialKind.CONTEXTUAL -> {
            descriptor.capturedKClass
            // A contextual descriptor is looked up in the module. If no serializer is registered,
            // the contextual descriptor itself is returned.
            val contextual = context.getContextualDescriptor(descriptor)
            // The result is unwrapped again, because the registered descriptor may itself be
            // inline or contextual.
            if (contextual != null) unwrapInline(contextual, context) else descriptor
        }

        // An inline class wraps exactly one element, so its element 0 descriptor stands in for it,
        // repeated until a non-inline descriptor is reached.
        descriptor.isInline -> unwrapInline(descriptor.getElementDescriptor(0), context)

        else -> descriptor
    }
}

fun createMap(): MutableScatterMap<Any, Any?>
{
    return MutableScatterMap()
}

fun buildStaticLayout(
    sequence: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    heuristic: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePad: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int
): StaticLayout {
    // The layout always covers the text from index 0 to end, so end must lie within 0 to
    // sequence.length.
    if (end < 0) throw IllegalArgumentException("invalid start value")
    val length = sequence.length
    if (end < 0 || end > length) throw IllegalArgumentException("invalid end value")
    if (maxLines < 0) throw IllegalArgumentException("invalid maxLines value")
    if (width < 0) throw IllegalArgumentException("invalid width value")
    if (ellipsizedWidth < 0) throw IllegalArgumentException("invalid ellipsizedWidth value")

    val builder = StaticLayout.Builder.obtain(sequence, 0, end, paint, width)
    builder.setTextDirection(heuristic)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    // Extra spacing 0 and multiplier 1 keep the font's own line height.
    builder.setLineSpacing(0.0f, 1.0f)
    builder.setIncludePad(includePad)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    // Null indent arrays mean no per-line indents.
    builder.setIndents(null, null)
    val sdk = Build.VERSION.SDK_INT
    // Each setter below exists only from the API level it is checked against. Calling it on an
    // older device would fail, so lower levels keep the platform defaults.
    if (sdk >= 26) {
        builder.setJustificationMode(justificationMode)
    }
    if (sdk >= 28) {
        builder.setUseLineSpacingFromFallbacks(true)
    }
    if (sdk >= 33) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }
    if (sdk >= 35) {
        builder.setUseBoundsForWidth(false)
    }
    return builder.build()
}

fun dotProduct(first: FloatArray, second: FloatArray): Float {
    var sum = 0f

    // The loop runs over first.size, so second must hold at least that many elements, or an index
    // exception is thrown.
    repeat(first.size) { i ->
        sum += first[i] * second[i]
    }

    return sum
}

fun isDigit(c: Char): Boolean {
    // ':' comes right after '9' in ASCII, so this accepts exactly the ten characters '0' through
    // '9'.
    return '0' <= c && c < ':'
}

// Checks whether a tiny square around (x, y) overlaps the given region.
fun hitTestRect(x: Float, y: Float, region: androidx.compose.ui.graphics.Path): Boolean {
    // The square is 0.01 units wide, centred on the point.
    val left = x - 0.005f
    val top = y - 0.005f
    val right = x + 0.005f
    val bottom = y + 0.005f
    val rectPath = AndroidPath()
    // The NaN check runs before the rectangle is added, so a NaN coordinate throws instead of
    // building a path.
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
    }
    rectPath.internalPath.addRect(RectF(left, top, right, bottom), Path.Direction.CCW)
    val intersection = AndroidPath()
    intersection.op(region, rectPath, PathOperation.Intersect)
    // A non-empty intersection means the square overlaps the region. Both temporary paths are
    // reset afterwards to clear their contents.
    val empty = intersection.internalPath.isEmpty
    intersection.reset()
    rectPath.reset()
    return empty.not()
}

fun isInsideEllipse(
    x: Float,
    y: Float,
    cx: Float,
    cy: Float,
    radii: Long
): Boolean {
    val dx = x - cx
    val dy = y - cy
    // radii packs the horizontal radius in its high 32 bits and the vertical radius in its low 32
    // bits, both as float bits.
    val radiusX = Float.fromBits((radii shr 32).toInt())
    val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
    // This is the standard ellipse inequality. For example, the point (cx + rx, cy) gives 0 + 1 =
    // 1 and counts as inside. With a zero radius and a zero offset on that axis the term is NaN,
    // so the result is false.
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1f
}

fun updateCursorPosition(
    value: TextFieldValue,
    textDelegate: TextDelegate,
    layoutResult: TextLayoutResult,
    coordinates: LayoutCoordinates,
    session: TextInputSession,
    hasFocus: Boolean,
    offsetMapping: OffsetMapping
) {
    // Nothing is reported while the field is unfocused.
    if (hasFocus) {
        // The selection end is mapped into transformed text, because the layout is built from the
        // transformed string.
        var offset = offsetMapping.originalToTransformed(value.selection.max)
        val bounds: Rect
        if (offset < layoutResult.layoutInput.text.length) {
            bounds = layoutResult.getBoundingBox(offset)
        } else if (offset != 0) {
            offset--
            bounds = layoutResult.getBoundingBox(offset)
        } else {
            // Empty text has no character box, so a 1-wide rectangle is built with its height
            // taken from the low 32 bits of the default text size.
            val size = computeSizeForDefaultText(textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver)
            bounds = Rect(0f, 0f, 1.0F, (size.packedValue and 0xffffffffL).toInt().toFloat())
        }
        val top = bounds.top
        val left = bounds.left
        // Only the top-left corner is converted to root coordinates. Width and height are carried
        // over unchanged, because converting between coordinate spaces only moves the corner here.
        val position = coordinates.localToRoot(Offset(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        ).packedValue
        val rootX = Float.fromBits((position shr 32).toInt())
        val rootY = Float.fromBits((position and 0xffffffffL).toInt())
        val rootOffset =
            (rootX.toRawBits().toLong() shl 32) or (rootY.toRawBits().toLong() and 0xffffffffL)

        val width = bounds.right - left
        val height = bounds.bottom - top
        val rect = Rect(
            Offset(rootOffset),
            Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
        )
        // A closed session cannot take the rectangle, so it is only sent while the session is
        // open.
        if (session.isOpen) {
            session.notifyFocusedRect(rect)
        }
    }
}

// Least-squares polynomial fit (degree at most 2) of y over x using a QR decomposition;
// the resulting coefficients are written into [coefficients].
fun polyFitLeastSquares(
    x: FloatArray,
    y: FloatArray,
    sampleCount: Int,
    coefficients: FloatArray
) {
    if (sampleCount == 0) {
        throw IllegalArgumentException("At least one point must be provided")
    }
    // The degree is capped at 2 and at sampleCount - 1. For example, one sample fits a constant
    // and two samples fit a line.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val termCount = degree + 1

    // powers[k][i] holds x[i] raised to k, and row 0 is all ones.
    val powers = Array(termCount) { FloatArray(sampleCount) }
    for (sample in 0 until sampleCount) {
        powers[0][sample] = 1.0f
        for (term in 1 until termCount) {
            powers[term][sample] = powers[term - 1][sample] * x[sample]
        }
    }

    // Gram-Schmidt turns each power row into a row of q that is orthonormal to the earlier rows. r
    // collects the projections, which makes it upper triangular.
    val q = Array(termCount) { FloatArray(sampleCount) }
    val r = Array(termCount) { FloatArray(termCount) }
    for (row in 0 until termCount) {
        val qRow = q[row]
        System.arraycopy(powers[row], 0, qRow, 0, sampleCount)
        for (previous in 0 until row) {
            val qPrevious = q[previous]
            val dot = dotProduct(qRow, qPrevious)
            for (sample in 0 until sampleCount) {
                qRow[sample] -= qPrevious[sample] * dot
            }
        }
        var norm = Math.sqrt(dotProduct(qRow, qRow).toDouble()).toFloat()
        // When a row depends on the earlier ones, for example when every x is equal, the norm is
        // near zero and is clamped to 1e-6 to avoid dividing by zero.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (sample in 0 until sampleCount) {
            qRow[sample] *= inverseNorm
        }
        val rRow = r[row]
        for (column in 0 until termCount) {
            rRow[column] = if (column < row) 0.0f else dotProduct(qRow, powers[column])
        }
    }

    // Back-substitution solves r·c = qᵀy from the highest term down. coefficients[k] becomes the
    // weight of x to the k, so coefficients needs at least degree + 1 slots.
    for (row in degree downTo 0) {
        var dot = dotProduct(q[row], y)
        val rRow = r[row]
        for (column in degree downTo row + 1) {
            dot -= rRow[column] * coefficients[column]
        }
        coefficients[row] = dot / rRow[row]
    }
}

@Throws(IOException::class)
fun readText(reader: Reader): String {
    val writer = StringWriter()

    // Characters are copied in 8192-char chunks until read returns -1. A read of 0 characters
    // simply loops again. The reader is not closed here.
    val chars = CharArray(8192)
    var bytesRead = reader.read(chars)

    while (bytesRead >= 0) {
        writer.write(chars, 0, bytesRead)
        bytesRead = reader.read(chars)
    }

    return writer.toString()
}

fun removeFromMultiMap(
    map: MutableScatterMap<Any?, Any?>,
    key: Any?,
    value: Any?
): Boolean {
    // A missing key, or a key mapped to null, means there is nothing to remove.
    val prev = map.get(key) ?: return false
    when (prev) {
        is MutableScatterSet<*> -> {
            val removed = (prev as MutableScatterSet<Any?>).remove(value)
            // A key whose set becomes empty is removed entirely. A set left with one element stays
            // a set.
            if (removed && prev.isEmpty()) {
                map.remove(key)
            }

            return removed
        }

        // A single stored value is matched with equals against value.
        value -> {
            map.remove(key)
            return true
        }

        else -> return false
    }
}

fun removeValueFromAllKeys(
    map: MutableScatterMap<Any?, Any?>,
    value: Any?
) {
    // Each Long in metadata covers eight slots, one byte per slot. A byte below 128 marks an
    // occupied slot at index group * 8 + byte.
    val a = map.metadata
    val i = a.size - 2
    if (i < 0) return

    var j = 0
    while (true) {
        val l = a[j]
        val t1 = (l.inv().shl(7) and l) and -9187201950435737472L

        if (t1 != -9187201950435737472L) {
            // For every group before the last, i3 is 8. For the last group (j == i), (j - i).inv()
            // is -1 and its sign bit gives 1, so only 7 slots are checked.
            val i3 = 8 - (j - i).inv().ushr(31)

            for (i4 in 0 until i3) {
                val t0 = (l shr (i4 shl 3)) and 0xFFL
                if (t0 < 128L) {
                    val valIndex = (j shl 3) + i4
                    val currentVal = map.values[valIndex]

                    val shouldRemove = if (currentVal is MutableScatterSet<*>) {
                        val set = currentVal as MutableScatterSet<Any?>
                        // The value is removed from a stored set. The key is removed only once
                        // that set is empty.
                        set.remove(value)
                        set.isEmpty()
                    } else {
                        // A single stored value is compared by reference here, unlike
                        // removeFromMultiMap, which uses equals.
                        currentVal === value
                    }

                    if (shouldRemove) {
                        map.removeValueAt(valIndex)
                    }
                }
            }
            // Only the last group has i3 below 8, so the scan stops after checking it.
            if (i3 != 8) break
        }

        if (j == i) break
        j++
    }
}

fun resolveRelativePosition(anchor: Direction, direction: Direction): Direction? {
    // Ordinals 0, 1 and 2 are BEFORE, ON and AFTER. A direction of ON takes the anchor's position,
    // and the other two return themselves.
    when (direction.ordinal) {
        0 -> {
            return Direction.BEFORE
        }

        1 -> {
            when (anchor.ordinal) {
                0 -> return Direction.BEFORE
                1 -> return Direction.ON
                2 -> return Direction.AFTER
                else -> { throw NoWhenBranchMatchedException(); return null }
            }
        }

        2 -> {
            return Direction.AFTER
        }

        else -> { throw NoWhenBranchMatchedException(); return null }
    }
}

suspend fun requestAndVerify(
    client: PebbleTransport,
    value: Long,
    text: String
): Boolean {
    // Both sends always run, even when the first fails, and the result is true only when both
    // report success.
    val m = client.send(10045, value.toInt())

    val booleanValue = client.sendText(10046, text)
    return m && booleanValue
}

suspend fun sendSpeechRequest(
    client: PebbleTransport,
    intent: BriefIntent?,
    text: String,
    firstOption: String?,
    secondOption: String?,
    enabled: Boolean,
    withPunctuation: Boolean
): Any? {
    // The key for the main text depends on the intent, and any intent other than Reminder or
    // Cancel, including null, uses 10012.
    val key = when (intent) {
        BriefIntent.Reminder -> 10005
        BriefIntent.Cancel -> 10007
        else -> 10012
    }

    val builder = MapBuilder<UInt, String>()
    builder.put(UInt(key), text)
    // The options are included only when they are non-null and non-empty, and the flags only when
    // they apply, each sent as the text "1".
    if (firstOption != null && firstOption.isNotEmpty()) {
        builder.put(UInt(10057), firstOption)
    }
    if (secondOption != null && secondOption.isNotEmpty()) {
        builder.put(UInt(10058), secondOption)
    }
    if (!enabled) {
        builder.put(UInt(10066), "1")
    }
    if (withPunctuation) {
        builder.put(UInt(10067), "1")
    }

    val params = builder.build()
    // When only the main text is present, it goes out as a single text send under the same key
    // instead of as a dictionary.
    if (params.size == 1) {
        return client.sendText(key, text)
    }
    // The LinkedHashMap keeps the order in which the params are iterated, and each value is
    // wrapped as a text item.
    val dictionary: MutableMap<UInt, PebbleDictionaryItem> = LinkedHashMap(mapCapacity(params.size))
    for (entry in params.entries) {
        dictionary.put(entry.key, PebbleDictionaryItem.Text(entry.value))
    }
    return client.sendMessage(dictionary)
}

fun classifyType(json: Json, descriptor: SerialDescriptor): kotlinx.serialization.json.internal.WriteMode {
    val dk = descriptor.kind
    return when {
        // Any polymorphic kind, sealed or open, is written as a polymorphic object.
        dk is PolymorphicKind -> kotlinx.serialization.json.internal.WriteMode.POLY_OBJ

        dk == StructureKind.LIST -> kotlinx.serialization.json.internal.WriteMode.LIST
        dk == StructureKind.MAP -> {
            val keyDescriptor = unwrapInline(descriptor.getElementDescriptor(0), json.serializersModule)
            val keyKind = keyDescriptor.kind
            // Map keys, after unwrapping inline wrappers, must be of a PrimitiveKind or SerialKind.ENUM, or the
            // descriptor is rejected.
            if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
                throw InvalidKeyKindException(keyDescriptor)
            }
            // Every other kind, such as classes and objects, falls through to OBJ.
            kotlinx.serialization.json.internal.WriteMode.MAP
        }

        else -> kotlinx.serialization.json.internal.WriteMode.OBJ
    }
}
