/*
 * Collects top-level helpers that share one namespace. These include settings styling constants
 * and shared singletons, accessibility helpers over semantics nodes, and graphics-layer and
 * wrapper modifiers. It also holds suspend helpers that read lines and bytes from a channel,
 * baseline profile installation, and a remembered activity-result launcher. The line readers form
 * one chain: readUtf8Line calls readUtf8LineTo, which calls readLineTo, which calls
 * readLineToLimit, which uses transferString and skipLineEnding. installProfile calls
 * writeProfileMarker only after a successful write. A later call compares that marker with the
 * package's update time to skip repeated work.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement as yn2
import androidx.compose.material3.tokens.ColorSchemeKeyTokens as jd0
import androidx.compose.material3.tokens.ShapeKeyTokens as pu4
import androidx.compose.material3.tokens.TypographyKeyTokens as mp5
import androidx.compose.runtime.DisposableEffectImpl as r51
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.AndroidCanvas as ea
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.ImageBitmap as dd
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape as nu4
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode as mp4
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString as uh
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import unnamed.SizeModifiers.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Build
import android.text.TextPaint
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import com.beldazo.wristotle.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min

/**
 * Mutable top-level state. Any code in the package can replace these values, and each starts as
 * null.
 */
@JvmField var sharedHolder: hf4? = null
@JvmField var currentOptions: xa0? = null
@JvmField var cachedClass: Class<*>? = null
/**
 * Paired values built from -1 and 1. The two Dp variants below use zs instead of at.
 */
@JvmField val SettingsStrokeNegative = at(-1.0f)
@JvmField val SettingsStrokePositive = at(1.0f)
@JvmField val SettingsStrokeNegativeDp = zs(-1.0f)
@JvmField val SettingsStrokePositiveDp = zs(1.0f)
@JvmField val SettingsCornerShape = pu4.CornerSmall
@JvmField val SettingsOnSurfaceColor = jd0.OnSurface
/**
 * Disabled content is drawn at 38% opacity. The disabled track further down uses the same 0.38
 * value.
 */
const val SettingsDisabledAlpha = 0.38f
const val SettingsBorderWidth = 8.0f
/**
 * Each alias in this chain (content, icon and label disabled colors) resolves to the same
 * OnSurface token, so changing SettingsOnSurfaceColor changes all of them.
 */
@JvmField val SettingsDisabledContentColor = SettingsOnSurfaceColor
const val SettingsPressedOverlayAlpha = 0.12f
@JvmField val SettingsOutlineVariantColor = jd0.OutlineVariant
const val SettingsFocusedBorderWidth = 1.0f
@JvmField val SettingsDisabledIconColor = SettingsDisabledContentColor
@JvmField val SettingsLabelTextStyle = mp5.LabelLarge
@JvmField val SettingsDisabledLabelColor = SettingsDisabledIconColor
const val SettingsDisabledTrackAlpha = 0.38f
@JvmField val SettingsPrimaryColor = jd0.Primary
const val SettingsThumbSize = 18.0f
/**
 * Five markers created by identical ef(21) calls. Each one is a separate instance.
 */
@JvmField val firstMarker = ef(21)
@JvmField val secondMarker = ef(21)
@JvmField val thirdMarker = ef(21)
@JvmField val fourthMarker = ef(21)
@JvmField val fifthMarker = ef(21)
/**
 * Each singleton passes composableLambdaInstance a distinct integer key with tracking disabled
 * (false). Keeping a key unchanged keeps its composition identity.
 */
@JvmField val firstComposableSingleton = composableLambdaInstance(-1650302129, false, mg0(1))
@JvmField val secondComposableSingleton = composableLambdaInstance(-1565046683, false, mg0(2))
@JvmField val thirdComposableSingleton = composableLambdaInstance(-1384872923, false, q3(29))
@JvmField val fourthComposableSingleton = composableLambdaInstance(1626573559, false, xg0(2))
@JvmField val fifthComposableSingleton = composableLambdaInstance(-155282477, false, qg0(19))
@JvmField val sixthComposableSingleton = composableLambdaInstance(1053785705, false, xg0(3))
@JvmField val seventhComposableSingleton = composableLambdaInstance(-1646528397, false, xg0(4))
@JvmField val eighthComposableSingleton = composableLambdaInstance(1656501588, false, dh0(0))
@JvmField val ninthComposableSingleton = composableLambdaInstance(1943863009, false, dh0(1))
@JvmField val tenthComposableSingleton = composableLambdaInstance(479007997, false, dh0(2))
@JvmField val eleventhComposableSingleton = composableLambdaInstance(1661240732, false, dh0(3))
@JvmField val twelfthComposableSingleton = composableLambdaInstance(-1357307927, false, dh0(4))
@JvmField val thirteenthComposableSingleton = composableLambdaInstance(-465971171, false, dh0(5))
@JvmField val fourteenthComposableSingleton = composableLambdaInstance(77653123, false, dh0(6))
@JvmField val fifteenthComposableSingleton = composableLambdaInstance(-1305894678, false, dh0(7))
@JvmField val sharedEmpty = h31()
@JvmField val SettingsButtonTextStyle = SettingsLabelTextStyle
@JvmField val sharedProvider = ne2(1)
/**
 * Default options built with three null arguments and 18. currentOptions above starts as null
 * rather than as this value.
 */
@JvmField val defaultOptions = xa0(null, null, null, 18)
@JvmField val sharedDefaults = wb2(15)
/**
 * Five registrations use the same middle argument, 27. They differ only in the mk4 index (17 to
 * 21) and in the second factory.
 */
@JvmField val firstRegistration = is1(mk4(17), 27, lk4(29))
@JvmField val secondRegistration = is1(mk4(18), 27, pk4(0))
@JvmField val thirdRegistration = is1(mk4(19), 27, pk4(1))
@JvmField val fourthRegistration = is1(mk4(20), 27, pk4(2))
@JvmField val fifthRegistration = is1(mk4(21), 27, pk4(3))
@JvmField val sharedLookup = lx4(1)
@JvmField val sharedTracker = hx4()

/**
 * Whether the node exposes a toggle or selection state. A selection state
 * counts unless the node's role is 4.
 */
fun mp4.hasCheckedState(): Boolean {
    // The toggle state is read from the unmerged configuration, so state coming only from merged
    // descendants is ignored.
    val toggleableState = this.unmergedConfig.getOrNull(SemanticsProperties.ToggleableState) as ToggleableState?
    val config = this.unmergedConfig
    val role = config.getOrNull(SemanticsProperties.Role) as Role?
    val toggleable = toggleableState != null
    val selected = config.getOrNull(SemanticsProperties.Selected) as Boolean?
    if (selected != null && (role == null || role != Role.Tab)) {
        return true
    }
    return toggleable
}

/**
 * Computes the state description of a node, filling in localized texts for
 * toggle, selection and progress states when no explicit description is set.
 */
fun mp4.getStateDescription(resources: Resources): String? {
    val config = this.unmergedConfig
    var stateDescription: Any? = config.getOrNull(SemanticsProperties.StateDescription)
    val toggleableState = config.getOrNull(SemanticsProperties.ToggleableState) as ToggleableState?
    val role = config.getOrNull(SemanticsProperties.Role) as Role?
    if (toggleableState != null) {
        // Ordinals follow the ToggleableState order On, Off, Indeterminate. On and Off get text
        // only for switches, while Indeterminate gets text for any role.
        when (toggleableState.ordinal) {
            0 -> if (role != null && role == Role.Switch && stateDescription == null) {
                stateDescription = resources.getString(R.string.state_on)
            }
            1 -> if (role != null && role == Role.Switch && stateDescription == null) {
                stateDescription = resources.getString(R.string.state_off)
            }
            2 -> if (stateDescription == null) {
                stateDescription = resources.getString(R.string.indeterminate)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val selected = config.getOrNull(SemanticsProperties.Selected) as Boolean?
    if (selected != null) {
        // Tabs are excluded here in the same way as in hasCheckedState, and an explicit
        // StateDescription always wins.
        if ((role == null || role != Role.Tab) && stateDescription == null) {
            stateDescription = if (selected) {
                resources.getString(R.string.selected)
            } else {
                resources.getString(R.string.not_selected)
            }
        }
    }
    val rangeInfo = config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) as ProgressBarRangeInfo?
    if (rangeInfo != null) {
        // An indeterminate range gets the generic in-progress text instead of a percentage.
        if (rangeInfo != ProgressBarRangeInfo.Indeterminate) {
            if (stateDescription == null) {
                val start = rangeInfo.range.start
                val end = rangeInfo.range.endInclusive
                // fraction = (value - start) / (end - start), and an empty range gives 0. For
                // example, 30 of 0 to 120 gives 0.25, shown as 25%.
                var fraction = if (end - start == 0.0f) 0.0f else (rangeInfo.current - start) / (end - start)
                if (fraction < 0.0f) {
                    fraction = 0.0f
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f
                }
                // 0% and 100% come only from a fraction of exactly 0 or 1. Every other fraction is
                // rounded and then kept within 1 to 99.
                val percent = if (fraction == 0.0f) {
                    0
                } else if (fraction == 1.0f) {
                    100
                } else {
                    Math.round(fraction * 100.0f).coerceIn(1, 99)
                }
                stateDescription = resources.getString(R.string.template_percent, percent)
            }
        } else if (stateDescription == null) {
            stateDescription = resources.getString(R.string.in_progress)
        }
    }
    if (config.contains(SemanticsProperties.EditableText)) {
        // Text fields report "empty" when the merged node has no text at all
        val mergedConfig = mp4(this.outerSemanticsNode, true, this.layoutNode, this.unmergedConfig).config
        var emptyDescription: String? = null
        val contentDescription = mergedConfig.getOrNull(SemanticsProperties.ContentDescription) as Collection<*>?
        if (contentDescription == null || contentDescription.isEmpty()) {
            val text = mergedConfig.getOrNull(SemanticsProperties.Text) as Collection<*>?
            if (text == null || text.isEmpty()) {
                val editableText = mergedConfig.getOrNull(SemanticsProperties.EditableText) as CharSequence?
                if (editableText == null || editableText.length == 0) {
                    emptyDescription = resources.getString(R.string.state_empty)
                }
            }
        }
        stateDescription = emptyDescription
    }
    return stateDescription as String?
}

/**
 * Returns the node's editable text if it has one, otherwise its first Text entry, otherwise null.
 * It does not look at any dedicated error property.
 */
fun mp4.getErrorText(): uh? {
    val editableText = this.unmergedConfig.getOrNull(SemanticsProperties.EditableText) as uh?
    val texts = this.unmergedConfig.getOrNull(SemanticsProperties.Text) as List<*>?
    val firstText = if (texts != null) texts.firstOrNull() as uh? else null
    return editableText ?: firstText
}

fun Modifier.withSemantics(properties: (Any?) -> Unit): Modifier {
    return then(tt(properties))
}

fun Modifier.withScaleAndRotation(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    shadowElevation: Float,
    shape: nu4,
    defaultsMask: Int,
): Modifier {
    // Each bit of defaultsMask that is set replaces the matching argument with its default. For
    // example, a mask of 5 (bits 1 and 4) forces scaleX and alpha to 1 but keeps scaleY. Bit 0x20
    // zeroes the elevation, and bit 0x800 swaps the shape for RectangleShape.
    val resolvedScaleX = if ((defaultsMask and 1) != 0) 1.0f else scaleX
    val resolvedScaleY = if ((defaultsMask and 2) != 0) 1.0f else scaleY
    val resolvedAlpha = if ((defaultsMask and 4) != 0) 1.0f else alpha
    val resolvedElevation = if ((defaultsMask and 0x20) != 0) 0.0f else shadowElevation
    val transformOrigin = TransformOrigin.Center
    val resolvedShape = if ((defaultsMask and 0x800) != 0) RectangleShape else shape
    val shadowColor = DefaultShadowColor
    // Clipping is always off here and rotationZ is fixed at 0. Both shadow colors use
    // DefaultShadowColor.
    return then(
        Modifier.graphicsLayer(
            scaleX = resolvedScaleX, scaleY = resolvedScaleY, alpha = resolvedAlpha,
            shadowElevation = resolvedElevation, rotationZ = 0.0f, transformOrigin = transformOrigin,
            shape = resolvedShape, clip = false, ambientShadowColor = shadowColor, spotShadowColor = shadowColor,
        )
    )
}

/**
 * Uses the same mask convention as withScaleAndRotation, plus two more bits. Bit 0x100 resets
 * rotation to 0, and clipping is on unless bit 0x1000 is set. For example, a mask of 0x104 gives
 * alpha 1, rotation 0 and clip true.
 */
fun Modifier.withElevationShadow(alpha: Float, rotationZ: Float, shape: nu4, defaultsMask: Int): Modifier {
    val resolvedAlpha = if ((defaultsMask and 4) != 0) 1.0f else alpha
    val resolvedRotation = if ((defaultsMask and 0x100) != 0) 0.0f else rotationZ
    val transformOrigin = TransformOrigin.Center
    val resolvedShape = if ((defaultsMask and 0x800) != 0) RectangleShape else shape
    val clip = (defaultsMask and 0x1000) == 0
    val shadowColor = DefaultShadowColor
    return then(
        Modifier.graphicsLayer(
            alpha = resolvedAlpha, rotationZ = resolvedRotation, transformOrigin = transformOrigin,
            shape = resolvedShape, clip = clip, ambientShadowColor = shadowColor, spotShadowColor = shadowColor,
        )
    )
}

/**
 * Appends one line from [channel] to [out], reading at most [limit] characters.
 * Returns the number of characters read, or -1 when the channel is already closed.
 */
suspend fun readLineToLimit(
    channel: ry,
    out: Appendable,
    limit: Long,
    lenient: Boolean,
    throwOnEof: Boolean,
): Long {
    val readBuffer = channel.e()
    val source: ty4 = readBuffer
    // When B() reports true on the read buffer, h(1) is called before anything is inspected.
    if (readBuffer.B()) {
        channel.h(1)
    }
    if (channel.g()) {
        return -1L
    }
    val consumed = t84()
    // Each pass looks for a terminator inside the part of the limit that is still unused. Only
    // pass-less-than-limit reads continue, so the character count can reach the limit but is
    // checked against it after the loop.
    while (consumed.j < limit && !channel.g()) {
        val remaining = limit - consumed.j
        // The LF search is bounded by the remaining allowance. For example, with limit 5 and 2
        // characters already taken, it looks at most 3 bytes ahead.
        val lfIndex = bi4.m(source, 10.toByte(), remaining, 2)
        val crIndex: Long
        if (!lenient) {
            crIndex = -1L
        } else {
            // In lenient mode, the CR search stops short of any LF that was found, so a CR earlier
            // in the line ends it by itself. When no LF is found, the search covers the buffered
            // bytes minus the last one. That last byte is handled by the trailing-CR branch below.
            val searchLimit = if (lfIndex == -1L) {
                min(remaining, source.g().l - 1L)
            } else if (lfIndex == 0L) {
                0L
            } else {
                lfIndex - 1L
            }
            crIndex = bi4.m(source, 13.toByte(), searchLimit, 2)
        }
        // A lenient CR ends the line. Text before it is transferred and only the CR byte is
        // dropped.
        if (crIndex >= 0L) {
            transferString(source, out, consumed, crIndex)
            k40.w(source, 1L)
            return consumed.j
        }
        if (lfIndex == 0L) {
            k40.w(source, 1L)
            return consumed.j
        }
        // For example, with buffer "abc\r\nxyz" the LF index is 4 and byte 3 is CR. Three
        // characters "abc" are appended, two bytes are skipped, and the method returns 3.
        if (lfIndex > 0L) {
            val crBefore = if (source.g().b(lfIndex - 1L) == 13.toByte()) 1L else 0L
            transferString(source, out, consumed, lfIndex - crBefore)
            k40.w(source, crBefore + 1L)
            return consumed.j
        }
        // No terminator was found within reach, so everything available up to the remaining
        // allowance is appended.
        val available = min(remaining, source.g().l)
        val lastIndex = available - 1L
        if (source.g().b(lastIndex) == 13.toByte()) {
            // a trailing CR may be the first half of a CRLF that is not buffered yet
            transferString(source, out, consumed, lastIndex)
            if (skipLineEnding(source, channel, lenient)) {
                return consumed.j
            }
            // The CR was not part of a line ending, so it is kept as an ordinary character.
            transferString(source, out, consumed, 1L)
        } else {
            transferString(source, out, consumed, available)
        }
        // The buffer is refilled only when more characters are still allowed. A false return from
        // h(1) ends the loop and leaves the partial line to the checks below.
        if (consumed.j < limit && k40.D(source) == 0L) {
            if (!channel.h(1)) {
                break
            }
        }
    }
    // A channel that ends before any character is read yields -1. A partial last line instead
    // yields its count or an EOFException, depending on throwOnEof.
    if (consumed.j == 0L && channel.g()) {
        return -1L
    }
    val count = consumed.j
    if (count > limit) {
        throw IllegalStateException(
            "Consumed bytes exceed the limit: " + consumed.j + " > " + limit +
                ". It's an implementation bug, please report it."
        )
    }
    if (count != limit) {
        if (throwOnEof) {
            throw EOFException("Unexpected end of stream after reading $count characters")
        }
        return count
    }
    // An unlimited read that reaches Long.MAX_VALUE characters is reported as too long rather than
    // treated as a complete line.
    if (limit == Long.MAX_VALUE) {
        throw th5("Max line length exceeded")
    }
    // Exactly limit characters were read, so the line is accepted only if the very next byte
    // starts a line ending.
    if (k40.D(source) == 0L) {
        if (!channel.h(1)) {
            throw EOFException("Unexpected end of stream after reading ${consumed.j} characters")
        }
    }
    val next = source.g().b(0L)
    if (next == 10.toByte()) {
        k40.w(source, 1L)
        return consumed.j
    }
    if (next == 13.toByte()) {
        if (skipLineEnding(source, channel, lenient)) {
            return consumed.j
        }
    }
    // Any other next byte means the line continues past the limit.
    throw th5("Line exceeds limit of $limit characters")
}

/** Skips a CRLF pair, or a lone CR when [lenient] is set. */
suspend fun skipLineEnding(source: ty4, channel: ry, lenient: Boolean): Boolean {
    // Callers reach here only when the first buffered byte is a CR, so only byte 1 is checked for
    // LF.
    if (k40.D(source) >= 2L || channel.h(2)) {
        if (source.g().b(1L) == 10.toByte()) {
            k40.w(source, 2L)
            return true
        }
    }
    // Outside lenient mode a lone CR is left in place and false tells the caller it is not a line
    // ending.
    if (lenient) {
        k40.w(source, 1L)
        return true
    }
    return false
}

@Throws(EOFException::class)
fun transferString(source: ty4, out: Appendable, consumed: t84, count: Long) {
    // A count of zero or less appends nothing.
    if (count > 0L) {
        source.k(count)
        val text = vs4.p(source.g(), count)
        out.append(text)
        // The counter grows by the decoded text length rather than by count, and the limit checks
        // in readLineToLimit compare against this character count.
        consumed.j += text.length.toLong()
    }
}

fun wrapArray(elements: Array<Any?>): b1 {
    return b1(elements)
}

fun writeProfileMarker(packageInfo: PackageInfo, directory: File) {
    // installProfile reads this same file name and compares the stored long with the package's
    // current lastUpdateTime.
    val markerFile = File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
    // A failed write only loses the marker, so the next installProfile run without forceWrite
    // writes the profile again.
    try {
        DataOutputStream(FileOutputStream(markerFile)).use { stream ->
            stream.writeLong(packageInfo.lastUpdateTime)
        }
    } catch (e: IOException) {
        // the marker is only an optimization
    }
}

fun Modifier.withLongPress(callback: (Any?) -> Unit): Modifier {
    return then(kl0(callback))
}

fun Modifier.withBorder(border: rp3, brush: pt): Modifier {
    return then(sp3(border, brush))
}

/** Reads [count] bytes without consuming them, or null if they never arrive. */
suspend fun peekBytes(channel: ry, count: Int): mz? {
    // Null is returned both when g() is already true and when h(count) returns false. Callers
    // cannot tell these cases apart.
    if (channel.g()) {
        return null
    }
    if (channel.h(count)) {
        val buffer = channel.e()
        val peekSource = xs3(buffer)
        val bytes = bi4.q(r74(peekSource), count)
        return mz(bytes)
    }
    return null
}

suspend fun readRemainingBuffer(channel: ry): jw {
    val result = jw()
    // Moves the contents of e() into the result and calls h(1) until g() reports true.
    while (!channel.g()) {
        result.w(channel.e())
        channel.h(1)
    }
    // A stored cause from b() is rethrown after draining, so the bytes collected so far are
    // discarded along with the call.
    val cause = channel.b()
    if (cause != null) {
        throw cause
    }
    return result
}

suspend fun readLine(channel: ry, lineEnding: zs2): String? {
    val builder = StringBuilder()
    // throwOnEof is false here, so a final line without a terminator is returned as is. Null comes
    // only from the -1 result.
    val count = readLineToLimit(channel, builder, Long.MAX_VALUE, lineEnding == zs2.Lenient, false)
    if (count >= 0L) {
        return builder.toString()
    }
    return null
}

suspend fun readLineTo(channel: ry, out: Appendable, limit: Long, lineEnding: zs2): Long {
    require(limit >= 0L) { "Limit ($limit) should be non-negative" }
    // throwOnEof is true here, so a line cut short by the end of the stream raises EOFException
    // instead of returning a count.
    return readLineToLimit(channel, out, limit, lineEnding == zs2.Lenient, true)
}

suspend fun readBufferExactly(channel: yp0, count: Int): jw {
    val result = jw()
    // Collects chunks until count bytes are gathered or g() turns true. For example, with count
    // 10, 4 bytes collected and 20 buffered, only 6 are taken. Smaller buffers are moved whole.
    while (result.l < count) {
        if (channel.e().B()) {
            channel.h(1)
        }
        if (channel.g()) {
            break
        }
        val missing = count.toLong() - result.l
        if (k40.D(channel.e()) > missing) {
            channel.e().e(result, missing)
        } else {
            channel.e().m(result)
        }
    }
    // A short result is an error and is never returned partially.
    if (result.l < count) {
        throw EOFException("Not enough data available, required $count bytes but only ${result.l} available")
    }
    return result
}

suspend fun readRemaining(channel: ry): Any? {
    // Same draining loop and cause check as readRemainingBuffer, but it returns g() of the
    // collected result.
    val result: ow4 = jw()
    while (!channel.g()) {
        result.w(channel.e())
        channel.h(1)
    }
    val cause = channel.b()
    if (cause != null) {
        throw cause
    }
    return result.g()
}

@Throws(EOFException::class)
suspend fun readUtf8Line(channel: ry, limit: Int): String? {
    val builder = StringBuilder()
    // The lineEndings value 7 has bit 0 set, so lines are read in lenient mode.
    if (!readUtf8LineTo(channel, builder, limit, 7)) {
        return null
    }
    return builder.toString()
}

@Throws(EOFException::class)
suspend fun readUtf8LineTo(channel: ry, out: StringBuilder, limit: Int, lineEndings: Int): Boolean {
    try {
        // Bit 0 of lineEndings selects lenient mode. For example, 7 or 1 gives Lenient, while 6
        // gives Default.
        val lineEnding = if ((lineEndings or 1) == lineEndings) zs2.Lenient else zs2.Default
        val count = readLineTo(channel, out, limit.toLong(), lineEnding)
        return count >= 0L
    } catch (e: EOFException) {
        // a last line without a line ending still counts as a line
        val message = e.message
        // The prefix match also accepts the EOFException raised when exactly limit characters were
        // read and no more bytes arrived, so that case counts as a line too.
        if (message == null || !k55.F(message, "Unexpected end of stream after reading", false)) {
            throw e
        }
        return true
    }
}

fun rememberActivityResultLauncher(
    contract: ob,
    onResult: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
): u13 {
    composer.startReplaceableGroup(-1408504823)
    // The updated state of contract is registered but its result is not used. The callback is read
    // through currentOnResult, so a new onResult reaches the effect without recreating it.
    ComposeStates.rememberUpdatedState(contract, composer)
    val currentOnResult = ComposeStates.rememberUpdatedState(onResult, composer)
    // The saveable key survives recreation, so a restored screen reuses the same registration key.
    val key = ContextFactory.rememberSaveable(arrayOfNulls<Any>(0), null, w4.l, composer, 3080) as String
    composer.startReplaceableGroup(1418020823)
    // An explicitly provided owner takes priority. Otherwise the loop unwraps ContextWrapper base
    // contexts until it finds an x4. A context that is not a wrapper ends the search with null.
    var owner = composer.consume(uw2.a) as x4?
    if (owner == null) {
        var context: Context? = composer.consume(LocalContext) as Context
        while (true) {
            if (context is ContextWrapper) {
                if (context !is x4) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            owner = context as x4?
            break
        }
    }
    composer.endReplaceGroup()
    if (owner != null) {
        val registry = (owner as bg0).u
        composer.startReplaceableGroup(-3687241)
        // The holder and the launcher are each created once per composition slot and reused
        // afterwards. The launcher keeps a reference to this same holder.
        var holderSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (holderSlot === empty) {
            holderSlot = o4()
            composer.updateRememberedValue(holderSlot)
        }
        composer.endReplaceGroup()
        val launcherHolder = holderSlot as o4
        composer.startReplaceableGroup(-3687241)
        var launcherSlot = composer.rememberedValue()
        if (launcherSlot === empty) {
            launcherSlot = u13(launcherHolder)
            composer.updateRememberedValue(launcherSlot)
        }
        composer.endReplaceGroup()
        val launcher = launcherSlot as u13
        val effect = v4(launcherHolder, registry, key, contract, currentOnResult, 0)
        // The disposable effect is replaced when the registry, key or contract instance changes,
        // or when nothing is remembered yet.
        val keysChanged = composer.changedInstance(registry) or composer.changedInstance(key) or composer.changedInstance(contract)
        val disposableSlot = composer.rememberedValue()
        if (keysChanged || disposableSlot === empty) {
            composer.updateRememberedValue(r51(effect))
        }
        composer.endReplaceGroup()
        return launcher
    }
    // Thrown when neither the composition local nor the context chain supplies an owner.
    throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
}

fun setAlphaFraction(paint: TextPaint, alpha: Float) {
    // A NaN alpha leaves the paint unchanged. Other values are clamped to 0..1 and scaled to
    // 0..255. For example, 0.5 becomes 127.5 and rounds to 128, and 1.7 becomes 255.
    if (!alpha.isNaN()) {
        var value = alpha
        if (value < 0.0f) {
            value = 0.0f
        }
        paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255.0f)
    }
}

fun composedModifier(factory: (Any?, Any?) -> Any?): Modifier {
    return rb5(factory)
}

/** Shrinks both dimensions of a packed size by [amount], never below zero. */
fun deflateSize(amount: Float, packedSize: Long): Long {
    // The width is stored as float bits in the high 32 bits and the height in the low 32 bits. For
    // example, a 10 by 4 size deflated by 6 gives 4 by 0, because height clamps at 0.
    val width = max(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
    val height = max(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

/** Consumes [expected] if the channel starts with it. */
suspend fun skipIfMatches(channel: ry, expected: mz): Boolean {
    // A stream too short to supply the bytes yields null, which never equals expected, so nothing
    // is consumed.
    val peeked = peekBytes(channel, expected.j.size)
    if (peeked != expected) {
        return false
    }
    discard(channel, expected.j.size.toLong())
    return true
}

suspend fun readRemainingBytes(channel: ry): ByteArray {
    val buffer = readRemainingBuffer(channel)
    // Copies exactly as many bytes as the drained buffer reports.
    return bi4.q(buffer, buffer.l.toInt())
}

fun tokenDescription(token: Byte): String {
    // Turns a token class from tokenClassOf into text for messages. Class 3 and any unlisted class
    // read as "valid token".
    return when (token.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }
}

fun Modifier.withLongPressCallback(listener: p06): Modifier {
    return then(l62(listener))
}

fun createCanvas(image: dd): ea {
    val canvas = ea()
    // The canvas draws straight into the image's Android bitmap, so drawing on it changes the
    // image.
    canvas.internalCanvas = Canvas(image.asAndroidBitmap())
    return canvas
}

/** Runs [block] in [context] without dispatching, restoring the thread context afterwards. */
suspend fun <T, V> withUndispatchedContext(
    context: hp0,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T,
): T {
    // The saved value is restored in finally. If the block suspends, the call returns at that
    // first suspension and the restore happens then, not when the block finally completes.
    val oldValue = zi2.T(context, countOrElement)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, z05(continuation, context))
        }
    } finally {
        zi2.L(context, oldValue)
    }
}

/**
 * Writes the app's baseline profile for the current package, skipping the work
 * when the profile was already written for this install unless [forceWrite] is set.
 */
fun installProfile(context: Context, executor: Executor, callback: g04, forceWrite: Boolean) {
    val applicationContext = context.applicationContext
    val packageName = applicationContext.packageName
    val applicationInfo = applicationContext.applicationInfo
    val assets = applicationContext.assets
    val apkName = File(applicationInfo.sourceDir).name
    val packageManager = context.packageManager
    val packageInfo: PackageInfo
    try {
        // A missing package reports code 7 and still calls j04.c, like every other exit path in
        // this method.
        packageInfo = packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        callback.j(7, e)
        j04.c(context, false)
        return
    }
    val filesDir = context.filesDir
    // Without forceWrite, a readable marker holding the same lastUpdateTime reports code 2 and
    // skips the work. A missing or unreadable marker leads to a fresh install.
    if (!forceWrite) {
        val markerFile = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        var alreadyWritten = false
        if (markerFile.exists()) {
            val lastUpdateTime = try {
                DataInputStream(FileInputStream(markerFile)).use { stream -> stream.readLong() }
            } catch (e: IOException) {
                null
            }
            if (lastUpdateTime != null) {
                alreadyWritten = lastUpdateTime == packageInfo.lastUpdateTime
                if (alreadyWritten) {
                    callback.j(2, null)
                }
            }
        }
        if (alreadyWritten) {
            Log.d("ProfileInstaller", "Skipping profile installation for " + context.packageName)
            j04.c(context, false)
            return
        }
    }
    Log.d("ProfileInstaller", "Installing profile for " + context.packageName)
    val magic = k40.H
    // Targets the package's primary.prof in the system's current-profiles directory for user 0.
    val profileFile = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
    var installer = x31(assets, executor, callback, apkName, profileFile)
    // installer.d supplies the profile version for this device. When it is null the SDK level is
    // reported and nothing is written.
    val desiredVersion = installer.d as ByteArray?
    if (desiredVersion == null) {
        installer.g(3, Build.VERSION.SDK_INT)
        j04.c(context, false)
        return
    }
    // An existing target must be writable. A missing one must be creatable, otherwise code 4 is
    // reported.
    if (profileFile.exists()) {
        if (!profileFile.canWrite()) {
            installer.g(4, null)
            j04.c(context, false)
            return
        }
    } else {
        val created = try {
            profileFile.createNewFile()
        } catch (e: IOException) {
            false
        }
        if (!created) {
            installer.g(4, null)
            j04.c(context, false)
            return
        }
    }
    // installer.a must be true before the check calls below. They throw IllegalStateException when
    // it is false.
    installer.a = true
    val profileStream: FileInputStream? = try {
        installer.f(assets, "dexopt/baseline.prof")
    } catch (e: FileNotFoundException) {
        callback.j(6, e)
        null
    } catch (e: IOException) {
        callback.j(7, e)
        null
    }
    if (profileStream != null) {
        val readProfiles: Array<y31>?
        try {
            readProfiles = try {
                // The first 4 bytes must equal k40.H. The next 4 bytes are passed to k40.R along
                // with installer.g. A mismatch or parse failure reports code 8, and an I/O failure
                // reports code 7.
                if (!Arrays.equals(magic, hj0.S(profileStream, 4))) {
                    throw IllegalStateException("Invalid magic")
                }
                k40.R(profileStream, hj0.S(profileStream, 4), installer.g as String)
            } catch (e: IOException) {
                callback.j(7, e)
                null
            } catch (e: IllegalStateException) {
                callback.j(8, e)
                null
            }
        } finally {
            // The stream is closed even when parsing failed, and a close failure is reported
            // separately with code 7.
            try {
                profileStream.close()
            } catch (e: IOException) {
                callback.j(7, e)
            }
        }
        installer.h = readProfiles
    }
    @Suppress("UNCHECKED_CAST")
    val profiles = installer.h as Array<y31>?
    if (profiles != null) {
        val sdk = Build.VERSION.SDK_INT
        // Only API 24, 25 and 31 and above also read the metadata file.
        if (sdk >= 31 || sdk == 24 || sdk == 25) {
            // these releases also need the profile metadata
            var withMetadata: x31?
            try {
                val metadataStream = installer.f(assets, "dexopt/baseline.profm")
                if (metadataStream != null) {
                    metadataStream.use { stream ->
                        if (!Arrays.equals(k40.I, hj0.S(stream, 4))) {
                            throw IllegalStateException("Invalid magic")
                        }
                        // On success installer.h holds profiles combined with metadata. A missing
                        // metadata file (code 9) or an I/O error (code 7) leaves the earlier
                        // profiles in h.
                        installer.h = k40.O(stream, hj0.S(stream, 4), desiredVersion, profiles)
                    }
                    withMetadata = installer
                } else {
                    withMetadata = null
                }
            } catch (e: FileNotFoundException) {
                callback.j(9, e)
                withMetadata = null
            } catch (e: IOException) {
                callback.j(7, e)
                withMetadata = null
            } catch (e: IllegalStateException) {
                // Invalid metadata clears the profiles, so nothing is transcoded or written.
                installer.h = null
                callback.j(8, e)
                withMetadata = null
            }
            if (withMetadata != null) {
                installer = withMetadata
            }
        }
    }
    val reportCallback = installer.c as g04
    @Suppress("UNCHECKED_CAST")
    val finalProfiles = installer.h as Array<y31>?
    val version = installer.d as ByteArray?
    if (finalProfiles != null && version != null) {
        check(installer.a) { "This device doesn't support aot. Did you call deviceSupportsAotProfile()?" }
        try {
            ByteArrayOutputStream().use { out ->
                out.write(magic)
                out.write(version)
                if (!k40.U(out, version, finalProfiles)) {
                    reportCallback.j(5, null)
                } else {
                    installer.e = out.toByteArray()
                }
            }
        } catch (e: IOException) {
            reportCallback.j(7, e)
        } catch (e: IllegalStateException) {
            reportCallback.j(8, e)
        }
        // The parsed profiles are dropped once transcoding has been attempted.
        installer.h = null
    }
    val transcoded = installer.e as ByteArray?
    var written = false
    if (transcoded != null) {
        check(installer.a) { "This device doesn't support aot. Did you call deviceSupportsAotProfile()?" }
        try {
            ByteArrayInputStream(transcoded).use { input ->
                FileOutputStream(installer.f as File).use { output ->
                    output.channel.use { channel ->
                        channel.tryLock().use { lock ->
                            if (lock == null || !lock.isValid) {
                                throw IOException("Unable to acquire a lock on the underlying file channel.")
                            }
                            val chunk = ByteArray(512)
                            // Copies the transcoded bytes in 512-byte chunks until read returns 0
                            // or less.
                            while (true) {
                                val read = input.read(chunk)
                                if (read <= 0) {
                                    break
                                }
                                output.write(chunk, 0, read)
                            }
                            installer.g(1, null)
                        }
                    }
                }
            }
            // Reached only if the whole copy finished, so the marker below is written only after a
            // complete write.
            written = true
        } catch (e: FileNotFoundException) {
            installer.g(6, e)
        } catch (e: IOException) {
            installer.g(7, e)
        } finally {
            // The transcoded bytes and profiles are cleared whether or not the write succeeded.
            installer.e = null
            installer.h = null
        }
    }
    if (written) {
        writeProfileMarker(packageInfo, filesDir)
    }
    // The second argument is true only when a forced install actually wrote the profile.
    j04.c(context, written && forceWrite)
}

fun mp4.isEnabled(): Boolean {
    // Uses the merged config, unlike the helpers above, so a Disabled entry merged from
    // descendants also counts.
    val config = this.config
    // The node counts as enabled when it has no Disabled entry.
    return !config.contains(SemanticsProperties.Disabled)
}

/** Whether the node has anything to announce and should be reachable on its own. */
fun mp4.isSpeakable(resources: Resources): Boolean {
    // The node has content if any one of these is present: a first content description, editable
    // or plain text through getErrorText, a state description, or a checked state.
    val contentDescriptions = this.unmergedConfig.getOrNull(SemanticsProperties.ContentDescription) as List<*>?
    val hasContent = !((if (contentDescriptions != null) contentDescriptions.firstOrNull() as String? else null) == null &&
        getErrorText() == null &&
        getStateDescription(resources) == null &&
        !hasCheckedState())
    // This reads as a || (b && c). Merging descendants alone is enough, and hasContent matters only
    // for an unmerged leaf. A hidden node is ruled out entirely.
    return !this.isHidden && (this.unmergedConfig.isMergingSemanticsOfDescendants || isUnmergedLeafNode && hasContent)
}

fun tokenClassOf(c: Char): Byte {
    // Characters below '~' index the table l60.b by code. '~' and anything above it return 0.
    if (c < '~') {
        return l60.b[c.code]
    }
    return 0
}

fun Modifier.withFocusable(): Modifier {
    val handler = he2(7)
    return then(l70(handler))
}

fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        // With no prior cause, an exception from close propagates to the caller.
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (e: Throwable) {
            // When an original cause exists, a failure from close is added to it as suppressed, and
            // the original cause is not replaced.
            cause.addSuppressed(e)
        }
    }
}

fun Modifier.withKeyboardFocus(onKeyEvent: qk1): Modifier {
    return then(yq5(onKeyEvent))
}

/** Copies at most [limit] bytes to [destination], flushing it on every path. */
suspend fun copyTo(channel: ry, destination: pz, limit: Long): Long {
    var remaining = limit
    try {
        // Stops once limit bytes are copied or g() turns true. For example, with limit 100 and 60
        // then 80 bytes buffered, the second pass takes only 40.
        while (!channel.g() && remaining > 0L) {
            if (channel.e().B()) {
                channel.h(1)
            }
            val count = min(remaining, k40.D(channel.e()))
            channel.e().e(destination.c(), count)
            remaining -= count
            destination.f()
        }
    } catch (e: Throwable) {
        // On failure the error goes first to the channel through a(e) and then to the destination
        // through vn5.p, and is then rethrown.
        channel.a(e)
        vn5.p(destination, e)
        throw e
    } finally {
        destination.f()
    }
    // Returns how many bytes were actually copied, which is less than limit if g() turned true
    // early.
    return limit - remaining
}

suspend fun copyToSink(channel: ry, destination: pw4): Long {
    var total = 0L
    try {
        while (!channel.g()) {
            // Adds up the counts returned by m for each buffered chunk and calls h(1) after each
            // chunk.
            total += channel.e().m(destination.c())
            destination.f()
            channel.h(1)
        }
    } catch (e: Throwable) {
        channel.a(e)
        vn5.p(destination, e)
        throw e
    } finally {
        destination.f()
    }
    return total
}

suspend fun discard(channel: ry, count: Long): Long {
    var remaining = count
    // Skips bytes in chunks, calling h(1) when the buffer size is 0. The result can be less than
    // count if g() turns true first. For example, asking for 10 with only 4 ever arriving returns
    // 4.
    while (remaining > 0L && !channel.g()) {
        if (channel.e().l.toInt() == 0) {
            channel.h(1)
        }
        val step = min(remaining, k40.D(channel.e()))
        k40.w(channel.e(), step)
        remaining -= step
    }
    return count - remaining
}
