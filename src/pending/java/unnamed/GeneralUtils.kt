@file:JvmName("GeneralUtils")

package unnamed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier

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
    val dirty = changed or (if (composer.changed(settings)) 4 else 2)
    if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        val mode = ComposeStates.collectAsState(settings.mode2, composer)
        val baseUrl = ComposeStates.collectAsState(settings.baseUrl2, composer)
        val apiKey = ComposeStates.collectAsState(settings.apiKey2, composer)
        val model = ComposeStates.collectAsState(settings.model2, composer)
        val empty = Composer.Empty

        // Each remembered value is created once, while its slot holds the empty marker, and reused
        // across recompositions.
        var rememberedStatus = composer.rememberedValue()
        if (rememberedStatus === empty) {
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
            rememberedScope = o46.t(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as qp0

        Cards.Card(
            fillMaxWidth(
                Modifier,
                1.0F
            ),
            null,
            null,
            null,
            null,
            ComposableLambdas.remember(
                1801994383,
                c05(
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
        // The restart scope reruns this function with the same settings when it is invalidated.
        restartScope.updateScope(fi3(changed, 15, settings))
    }
}

fun pickBestValue(items: ItemSink, preferLarger: Boolean, lines: Array<ex1>, fallback: Float): Float {
    var best = Float.NaN

    for (preference in lines) {
        val value = items.score(preference, Float.NaN)
        // The first score always replaces NaN; later ones replace best when larger if
        // preferLarger, otherwise when not larger, so ties go to the later line.
        if (best.isNaN() || preferLarger == (value > best)) {
            best = value
        }
    }
    // No lines, or a final NaN score, returns fallback.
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
    val probe = EndpointProbe(endpoint, apiKey, model)
    val results = ij0.Y(probe.recognize(vw2.B), ArrayList<Any?>())
    val terminal = results.lastOrNull()
    return when (terminal) {
        is DictationResult -> CheckResult(
            "OK — endpoint accepted the request.",
            true,
        )
        is ErrorResult -> if (terminal.code == 7)
            CheckResult("OK — endpoint reachable (no transcript on silence).", true)
        else
            CheckResult(terminal.message ?: "request failed", false)
        else -> CheckResult("no terminal event from recognizer", false)
    }
}

fun addToMultiMap(map: xb3, key: Any, value: Any?) {
    val index = map.f(key)
    val isNew = index < 0

    var prevValue: Any? = null
    if (!isNew) {
        prevValue = map.c[index]
    }

    var newValue = value

    // One value is stored bare; a second distinct value turns the entry into a yb3 set, and
    // re-adding the same instance changes nothing.
    when {
        prevValue == null -> {
            // No previous value
        }

        prevValue is yb3 -> {
            prevValue.a(newValue)
            newValue = prevValue // Use the existing set
        }

        prevValue === newValue -> {
            // Same value, do nothing
        }

        else -> {
            // Different existing value, collect both in a set
            val values = yb3()
            values.a(prevValue)
            values.a(newValue)
            newValue = values
        }
    }

    if (isNew) {
        // A negative index means the key is absent; its inverse is the insertion slot, so -4 gives
        // slot 3.
        val i = index.inv()
        map.b[i] = key
        map.c[i] = newValue
    } else {
        map.c[index] = newValue
    }
}

fun updateEstimator(
    holder: fw4,
    change: qw3,
    offset: Long,
) {
    val tracker = holder.k as az0

    val yTracker = tracker.b
    val xTracker = tracker.a

    val reset: Boolean = ee0.r(change)
    val time: Long = change.b
    if (reset) {
        cm.X(xTracker.d, null)
        xTracker.e = 0
        cm.X(yTracker.d, null)
        yTracker.e = 0
        tracker.c = 0L
    }
    if (!ee0.t(change)) {
        val samples: List<*> = change.k ?: lc1.j
        val size = samples.size
        // Historical samples are fed before the current position so the tracker sees them in time
        // order.
        for (index in 0 until size) {
            val sample = samples[index] as mw1
            val position: Long = fk3.e(sample.c, offset)
            tracker.a(sample.a, position)
        }
        val position: Long = fk3.e(change.l, offset)
        tracker.a(time, position)
    }
    // A gap of more than 40 since the previous event clears both axis trackers so stale samples do
    // not skew the estimate.
    if (ee0.t(change)) {
        val elapsed: Long = time - tracker.c
        if (elapsed > 40L) {
            cm.X(xTracker.d, null)
            xTracker.e = 0
            cm.X(yTracker.d, null)
            yTracker.e = 0
            tracker.c = 0L
        }
    }
    tracker.c = time
}

fun groupAndCountUnique(list: List<Candidate>): GroupResult {
    val trusted = list.filter { PrefixLookup.getPrefix(it.source) != null }
    val unverified = list.filter { PrefixLookup.getPrefix(it.source) == null }

    val grouped = trusted.groupBy { PrefixLookup.getPrefix(it.source)!! }

    val trustedGroupCounts = grouped.map { (prefix, batch) ->
        GroupCount(
            prefix = prefix,
            uniqueIps = batch.distinctBy { it.ip }.size,
            totalItems = batch.size
        )
    }.sortedByDescending { it.uniqueIps }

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
        val type = value as og2
        if (type is ng2) {
            val descriptor = type.i
            if (descriptor != null) {
                val container = descriptor.m
                if (container == null) {
                    sf2.a(15)
                    throw NullPointerException()
                }
                return mg2(ze2.b(container).d())
            }
        }
    }
    return value
}

fun unwrapInline(
    descriptor: vq4,
    context: wb2
): vq4 {
    return when {
        descriptor.i() == yq4.b -> {
            qa3.v(descriptor)
            descriptor
        }

        // Inline descriptors are unwrapped recursively through element 0 until a non-inline one is
        // reached.
        descriptor.isInline -> unwrapInline(descriptor.h(0), context)

        else -> descriptor
    }
}

fun createMap(): xb3
{
    return xb3()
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
    if (end < 0) o52.a("invalid start value")
    val length = sequence.length
    if (end < 0 || end > length) o52.a("invalid end value")
    if (maxLines < 0) o52.a("invalid maxLines value")
    if (width < 0) o52.a("invalid width value")
    if (ellipsizedWidth < 0) o52.a("invalid ellipsizedWidth value")

    // Text always starts at offset 0, so end alone bounds the range.
    val builder = StaticLayout.Builder.obtain(sequence, 0, end, paint, width)
    builder.setTextDirection(heuristic)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    builder.setLineSpacing(0.0f, 1.0f)
    builder.setIncludePad(includePad)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    val sdk = Build.VERSION.SDK_INT
    // Each setting is applied only on the SDK level that provides it.
    if (sdk >= 26) {
        au3.u(builder, justificationMode)
    }
    if (sdk >= 28) {
        a3.r(builder)
    }
    if (sdk >= 33) {
        e3.m(
            builder,
            e3.a()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }
    if (sdk >= 35) {
        k25.a(builder)
    }
    return builder.build()
}

fun dotProduct(first: FloatArray, second: FloatArray): Float {
    var sum = 0f

    // Runs over first.size, so second must be at least as long.
    repeat(first.size) { i ->
        sum += first[i] * second[i]
    }

    return sum
}

fun isDigit(c: Char): Boolean {
    // ':' is the character right after '9', so this accepts exactly '0' to '9'.
    return '0' <= c && c < ':'
}

// Checks whether a tiny square around (x, y) overlaps the given region.
fun hitTestRect(x: Float, y: Float, region: ae): Boolean {
    // The probe square is 0.01 wide, centred on (x, y).
    val left = x - 0.005f
    val top = y - 0.005f
    val right = x + 0.005f
    val bottom = y + 0.005f
    val rectPath = ce.a()
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        ce.b("Invalid rectangle, make sure no value is NaN")
    }
    if (rectPath.b == null) {
        rectPath.b = RectF()
    }
    (rectPath.b!!).set(left, top, right, bottom)
    rectPath.a.addRect(rectPath.b!!, Path.Direction.CCW)
    val intersection = ce.a()
    intersection.d(region, rectPath, 1)
    val empty = intersection.a.isEmpty
    intersection.e()
    rectPath.e()
    // Both temporary paths are released before returning; a non-empty intersection means a hit.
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
    // radii packs two float bit patterns: the high 32 bits are the x radius, the low 32 bits the y
    // radius.
    val radiusX = Float.fromBits((radii shr 32).toInt())
    val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
    // The edge counts as inside: the point (cx + radiusX, cy) sums to exactly 1.
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1f
}

fun updateCursorPosition(
    value: nd5,
    textDelegate: gc5,
    layoutResult: be5,
    coordinates: qm2,
    session: wd5,
    hasFocus: Boolean,
    offsetMapping: ok3
) {
    if (hasFocus) {
        var offset = offsetMapping.D(ie5.e(value.b))
        val bounds: m84
        // At the end of the text the previous character's box is used; empty text gets a box 1
        // wide and as tall as the measured size.
        if (offset < layoutResult.a.a.k.length) {
            bounds = layoutResult.b(offset)
        } else if (offset != 0) {
            offset--
            bounds = layoutResult.b(offset)
        } else {
            val size = t72(lc5.b(textDelegate.b, textDelegate.g, textDelegate.h))
            bounds = m84(0f, 0f, 1.0F, (size.a and 0xffffffffL).toInt().toFloat())
        }
        val top = bounds.b
        val left = bounds.a
        val position = coordinates.R(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        )
        val rootX = Float.fromBits((position shr 32).toInt())
        val rootY = Float.fromBits((position and 0xffffffffL).toInt())
        val rootOffset =
            (rootX.toRawBits().toLong() shl 32) or (rootY.toRawBits().toLong() and 0xffffffffL)

        val width = bounds.c - left
        val height = bounds.d - top
        val rect = di0.l(
            rootOffset,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // The rect is sent only while this session is still the current one.
        if ((session.a.b.get() as wd5) == session) {
            session.b.g(rect)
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
        n52.a("At least one point must be provided")
    }
    // Degree is at most 2 and at most sampleCount - 1, so 1 sample fits a constant and 2 samples
    // fit a line.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val termCount = degree + 1

    val powers = Array(termCount) { FloatArray(sampleCount) }
    for (sample in 0 until sampleCount) {
        powers[0][sample] = 1.0f
        for (term in 1 until termCount) {
            powers[term][sample] = powers[term - 1][sample] * x[sample]
        }
    }

    val q = Array(termCount) { FloatArray(sampleCount) }
    val r = Array(termCount) { FloatArray(termCount) }
    // Gram-Schmidt: each row of q is the power row minus its projections onto earlier rows, then
    // normalised; r holds the upper-triangular factor.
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
        // Collinear or repeated x values give a near-zero norm; the floor keeps the division below
        // finite.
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

    // Back substitution from the highest term down, because each coefficient needs the higher ones
    // already solved.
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

    val chars = CharArray(8192)
    var bytesRead = reader.read(chars)

    // read returns -1 only at end of stream; a zero-length read just loops again.
    while (bytesRead >= 0) {
        writer.write(chars, 0, bytesRead)
        bytesRead = reader.read(chars)
    }

    return writer.toString()
}

fun removeFromMultiMap(
    map: xb3,
    key: Any?,
    value: Any?
): Boolean {
    val prev = map.g(key) ?: return false
    when (prev) {
        is yb3 -> {
            val removed = prev.l(value)
            // An emptied set is not kept; the key is removed with it.
            if (removed && prev.g()) {
                map.k(key)
            }

            return removed
        }

        // A bare value is matched by equality here, while adding uses identity.
        value -> {
            map.k(key)
            return true
        }

        else -> return false
    }
}

fun removeValueFromAllKeys(
    map: xb3,
    value: Any?
) {
    val a = map.a
    val i = a.size - 2
    if (i < 0) return

    var j = 0
    while (true) {
        val l = a[j]
        // Each word of map.a holds eight one-byte slot markers, and a group whose test equals this
        // mask is skipped whole.
        val t1 = (l.inv().shl(7) and l) and -9187201950435737472L

        if (t1 != -9187201950435737472L) {
            // Earlier groups scan all 8 slots; when j equals i the shifted sign bit is 1, so the
            // last group scans only 7.
            val i3 = 8 - (j - i).inv().ushr(31)

            for (i4 in 0 until i3) {
                val t0 = (l shr (i4 shl 3)) and 0xFFL
                // A marker byte below 128 means the slot holds an entry whose value sits at
                // map.c[j * 8 + i4].
                if (t0 < 128L) {
                    val valIndex = (j shl 3) + i4
                    val currentVal = map.c[valIndex]

                    // A set has the value removed and its key is dropped only once the set is
                    // empty; a bare value must be the same instance.
                    val shouldRemove = if (currentVal is yb3) {
                        val set = currentVal
                        set.l(value)
                        set.g()
                    } else {
                        currentVal === value
                    }

                    if (shouldRemove) {
                        map.l(valIndex)
                    }
                }
            }
            // Only the last group scans fewer than 8 slots, so this ends the walk after it.
            if (i3 != 8) break
        }

        if (j == i) break
        j++
    }
}

fun resolveRelativePosition(anchor: z41, direction: z41): z41? {
    when (direction.ordinal) {
        0 -> {
            return z41.BEFORE
        }

        1 -> {
            when (anchor.ordinal) {
                0 -> return z41.BEFORE
                1 -> return z41.ON
                2 -> return z41.AFTER
                else -> { vo2.t(); return null }
            }
        }

        2 -> {
            return z41.AFTER
        }

        else -> { vo2.t(); return null }
    }
}

suspend fun requestAndVerify(
    client: SpeechClient,
    value: Long,
    text: String
): Boolean {
    // Both sends always run, even if the first fails; value is truncated to Int.
    val m = client.sendInt(10045, value.toInt()) as Boolean

    val booleanValue = client.sendString(10046, text) as Boolean
    return m && booleanValue
}

suspend fun sendSpeechRequest(
    client: SpeechClient,
    intent: BriefIntent?,
    text: String,
    firstOption: String?,
    secondOption: String?,
    enabled: Boolean,
    withPunctuation: Boolean
): Any? {
    val key = when (intent) {
        BriefIntent.Reminder -> 10005
        BriefIntent.Cancel -> 10007
        else -> 10012
    }

    val builder = a23<wp5, String>()
    builder.put(wp5(key), text)
    if (firstOption != null && firstOption.isNotEmpty()) {
        builder.put(wp5(10057), firstOption)
    }
    if (secondOption != null && secondOption.isNotEmpty()) {
        builder.put(wp5(10058), secondOption)
    }
    if (!enabled) {
        builder.put(wp5(10066), "1")
    }
    if (withPunctuation) {
        builder.put(wp5(10067), "1")
    }

    val params = builder.b()
    // With only the main key present the text is sent as a plain string; otherwise every entry
    // goes in one dictionary.
    if (params.r == 1) {
        return client.sendString(key, text)
    }
    // LinkedHashMap keeps the entries in insertion order, main key first.
    val dictionary: MutableMap<wp5, PebbleDictionaryItem> = LinkedHashMap(m23.X(params.r))
    for (entry in params.entries) {
        dictionary.put(entry.key, PebbleDictionaryItem.Text(entry.value))
    }
    return client.sendDictionary(dictionary)
}

fun classifyType(json: qc2, descriptor: vq4): t36 {
    val dk = descriptor.i()
    return when {
        dk is yw3 -> t36.POLY_OBJ

        dk == m55.c -> t36.LIST
        dk == m55.d -> {
            val keyDescriptor = unwrapInline(descriptor.h(0), json.b)
            val keyKind = keyDescriptor.i()
            // Map keys, after unwrapping inline wrappers, must be of kind mz3 or zq4.b, or the
            // descriptor is rejected.
            if (keyKind !is mz3 && keyKind != zq4.b) {
                throw qf0.c(keyDescriptor)
            }
            t36.MAP
        }

        else -> t36.OBJ
    }
}
