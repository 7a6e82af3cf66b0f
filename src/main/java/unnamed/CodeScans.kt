/*
 * Builds the options for a scan, saves a scan's result as a code, and draws a saved code as a
 * bitmap or a Compose painter. A scan goes from options, through the activity result, into
 * saveLater, which runs save on the application's scope rather than the caller's. draw passes the
 * format's name to BarcodeFormat.valueOf, so a SavedFormat name with no BarcodeFormat of the same
 * name throws IllegalArgumentException.
 */
package unnamed

import android.graphics.Bitmap
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.codes.PortraitCaptureActivity
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.launch

/**
 * Saved codes as the codes screen takes and shows them: a scan with PortraitCaptureActivity
 * (zxing-android-embedded) in the formats BarcodeFormats supports, saved under a label, and each code
 * drawn as its barcode by the scanner library's encoder.
 */
object CodeScans {
    /**
     * The cast only changes the static type for the setter; no element is converted.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun options(): ScanOptions =
        ScanOptions()
            .setCaptureActivity(PortraitCaptureActivity::class.java)
            .setDesiredBarcodeFormats(BarcodeFormats.supportedFormats as Collection<String>)
            .setOrientationLocked(true)
            .setBeepEnabled(false)

    /** Saves a scan under [label] (its content when blank); false when the scan was cancelled. */
    suspend fun save(codes: CodeRepository, result: ScanIntentResult, label: String): Boolean {
        // A null contents is the only case that returns false.
        val data = result.contents ?: return false
        // Trimming first makes a label of only spaces count as blank: label "  " with content
        // "ABC" is saved under "ABC".
        codes.save(label.trim().ifEmpty { data }, result.formatName, data)
        return true
    }

    /** [save] on the application's scope, as the codes screen takes a scan's result. */
    @JvmStatic
    fun saveLater(app: WristotleApplication, result: ScanIntentResult, label: String) {
        // The Boolean from save is dropped, and the caller does not wait for the insert.
        app.appScope.launch { save(app.codeRepository, result, label) }
    }

    /** The code drawn as its barcode, [size] pixels wide (a linear code a third as high). */
    @JvmStatic
    fun draw(code: SavedCode, size: Int): Bitmap =
        BarcodeEncoder().encodeBitmap(
            code.data,
            BarcodeFormat.valueOf(code.format.name),
            size,
            if (code.format.isLinear) size / 3 else size,
        )

    /** [draw] as the codes screen's image. */
    @JvmStatic
    fun painter(code: SavedCode, size: Int): Painter = BitmapPainter(draw(code, size).asImageBitmap())
}
