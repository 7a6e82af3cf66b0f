/*
 * Holds the four barcode format names the code supports, in a fixed order.
 */
package unnamed;

import java.util.List;

public abstract class BarcodeFormats {
    public static final List supportedFormats = ArrayUtil.listOf(new String[]{"QR_CODE", "CODE_128", "EAN_13", "UPC_A"});
}
