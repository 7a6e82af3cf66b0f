package unnamed

import com.google.zxing.qrcode.decoder.Mode

/** A QR data segment in byte mode: the text's UTF-8 bytes, 8 bits each. */
class ByteQrData(data: String) : EncodedSegment(SegmentMode(Mode.BYTE), data) {
    private val bytes = data.toByteArray(Charsets.UTF_8)

    override fun getLength(): Int = bytes.size

    override fun writeTo(stream: BitBuffer) {
        for (b in bytes) {
            stream.appendBits(b.toInt() and 0xFF, 8)
        }
    }
}
