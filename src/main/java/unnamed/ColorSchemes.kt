// shared: material3 ColorScheme colors as packed Long values, for Java callers
package unnamed

import androidx.compose.material3.ColorScheme

/**
 * Each method reads one ColorScheme slot and returns its packed bits, turned from ULong into Long
 * so Java sees a plain long; Colors reads such a Long back bit for bit.
 */
object ColorSchemes {
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun inverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()

    @JvmStatic
    fun inverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
}
