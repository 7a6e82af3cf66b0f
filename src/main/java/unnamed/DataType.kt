/*
 * Maps each text encoding kind to a zxing segment mode, going from numeric through alphanumeric to
 * byte.
 */
package unnamed

import com.google.zxing.qrcode.decoder.Mode

/**
 * How a QR code's text is encoded (qrcode-kotlin's QRCodeDataType). The QR code picks an encoder by
 * the ordinal, so the order matters.
 */
enum class DataType(val segmentMode: SegmentMode) {
    NUMBERS(SegmentMode(Mode.NUMERIC)),
    UPPER_ALPHA_NUM(SegmentMode(Mode.ALPHANUMERIC)),
    DEFAULT(SegmentMode(Mode.BYTE)),
}
