/*
 * Converts between pixel, dp and font-scaled units. Implementers supply only getDensity and
 * getFontScale, and the default methods build on pxToDp and dpToPx. Packed longs hold either two
 * floats (high and low 32 bits) or a value with unit bits read through PackedValue. Font-scale
 * conversions switch to a curve from FontScaleTable once the scale reaches 1.03.
 */
package unnamed;

/**
 * Converts between pixels, dp and sp values.
 */
public interface PixelConverter {
    default float pxToDp(float pxValue) {
        return pxValue / getDensity();
    }
    default float dpToPx(float dpValue) {
        return getDensity() * dpValue;
    }
    default long dpToSpPacked(float dp){
        // reads the table so the lookup class is initialised
        float[] table = FontScaleTable.scaleTable;
        // Below a scale of 1.03 the conversion is linear: at a scale of 1.0, 16 dp gives 16. At
        // 1.03 and above, the curve's inverse is used, falling back to division when no curve is
        // found for that scale.
        if (getFontScale()>=1.03F){
            Curve curve = FontScaleTable.lookupTable(getFontScale());
            float sp = curve==null? dp/getFontScale() : curve.inverse(dp);
            return PackedUnits.pack(sp,4294967296L);
        } else {
            return PackedUnits.pack(dp/getFontScale(),4294967296L);
        }
    }

    public default long packedPxToDp(long pxPacked) {
        // An input equal to this constant is returned unchanged rather than being split and
        // converted.
        if (pxPacked == 9205357640488583168L) return 9205357640488583168L;
        // The high 32 bits carry the x float; the low 32 bits carry y.
        float x_dp = pxToDp(Float.intBitsToFloat((int) (pxPacked >> 32)));
        float y_dp = pxToDp(Float.intBitsToFloat((int) (pxPacked & 0xFFFFFFFF)));
        return ResultHandler.pack(x_dp,y_dp);
    }
    public default long scalePackedPair(long pairPacked) {
        if (pairPacked == 9205357640488583168L) return 9205357640488583168L;
        float h_px = dpToPx(PackedFloats.high(pairPacked));
        float l_px = dpToPx(PackedFloats.low(pairPacked));
        // Masking the low half stops the sign extension of a negative int from overwriting the
        // high float's bits.
        return ((long)Float.floatToRawIntBits(h_px)<<32) | (Float.floatToRawIntBits(l_px)&0xFFFFFFFFL);
    }
    public default long pxToSpPacked(float px) {
        return dpToSpPacked(pxToDp(px));
    }
    default float packedToPx(long packed){
        final float dpValue;
        // Rejects any packed value whose unit bits differ from the unit the message calls Sp.
        if (!Units.areEqual(PackedValue.unitBits(packed),4294967296L)) {
            ErrorUtils.fail("Only Sp can convert to Px");
        }
        // reads the table so the lookup class is initialised
        float[] table = FontScaleTable.scaleTable;
        if (getFontScale()>=1.03F){
            Curve curve = FontScaleTable.lookupTable(getFontScale());
            // Mirrors dpToSpPacked: it multiplies by the scale, or uses the curve's forward
            // evaluate, instead of dividing.
            dpValue = curve==null? getFontScale()*PackedValue.valueOf(packed):curve.evaluate(PackedValue.valueOf(packed));
        } else {
            dpValue = getFontScale()*PackedValue.valueOf(packed);
        }
        return dpValue;
    }
    default float packedToPxFloat(long packed){
        if (!Units.areEqual(PackedValue.unitBits(packed),4294967296L)) {
            ErrorUtils.fail("Only Sp can convert to Px");
        }
        // The font-scaled value from packedToPx is then multiplied by the density.
        return dpToPx(packedToPx(packed));
    }
    default int roundToPx(float dp){
        final float rawPx = dpToPx(dp);
        // Both infinities map to Integer.MAX_VALUE; finite values round to the nearest int.
        return Float.isInfinite(rawPx)?Integer.MAX_VALUE:Math.round(rawPx);
    }
    default int roundPackedToPx(long packed){
        return Math.round(packedToPxFloat(packed));
    }
    default float intPxToDp(int px){
        return px / getDensity();
    }


    float getFontScale();
    float getDensity();
}
