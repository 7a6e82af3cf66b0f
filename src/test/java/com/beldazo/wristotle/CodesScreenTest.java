/*
 * Checks the Codes page end to end. It taps through onboarding to the page, enters a label, starts
 * a scan and answers it through StartApp.answerScan. It then renders the whole window to a bitmap
 * and decodes it with ZXing's QR reader. NATIVE graphics mode is needed because Robolectric only
 * draws real pixels in that mode.
 */
package com.beldazo.wristotle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A code scanned from the main screen's Codes page (the capture activity answered as the camera would)
 * is saved under the label entered and drawn there as its QR code: the screen's pixels read back as it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CodesScreenTest {
    @Test
    public void scannedCodeIsSavedAndDrawnAsItsQrCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        screen.tap("Next", 0);
        screen.tap("Done", 0);
        screen.tap("Codes", 0);
        screen.enter("Label", "gym card");
        screen.tap("Scan a code", 0);
        StartApp.answerScan(activity, "GYM-4471 QR_CODE");

        assertTrue(screen.texts().toString(), screen.texts().contains("gym card"));
        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 411 by 891 dp screen at xhdpi's scale of 2, so a window filling it
        // draws into 822 by 1782 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // One ARGB int per pixel, row by row with the bitmap width as the stride, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // decode throws when it finds no QR code, so a missing code fails the test with an
        // exception rather than through the assertion.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("GYM-4471", read);
    }
}
