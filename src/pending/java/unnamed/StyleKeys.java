/*
 * Holds 32 shared codec constants, all built in the static initializer the first time the class is
 * used. Twenty-two are ListCodec and ten are NonNullCodec. Each pairs an encoder, built as an
 * EncodeStep or EncodeAction from a numeric selector, with a decoder, usually a DecodeAction
 * chosen the same way. resolveOrFalse encodes a value through a codec the caller supplies and
 * turns a null input or null result into Boolean.FALSE.
 */
package unnamed;

public abstract class StyleKeys {
    /**
     * Every field is final and assigned only in the static block. JVM class initialization runs
     * that block once, so all readers see the same instances.
     */
    public static final ListCodec startPadding;
    public static final ListCodec endPadding;
    public static final ListCodec topPadding;
    public static final ListCodec bottomPadding;
    public static final ListCodec gapSize;
    public static final ListCodec marginStart;
    public static final ListCodec marginEnd;
    public static final ListCodec borderWidth;
    public static final ListCodec cornerRadius;
    public static final ListCodec elevation;
    public static final ListCodec alphaValue;
    public static final ListCodec scaleValue;
    public static final ListCodec rotationValue;
    public static final ListCodec offsetX;
    public static final ListCodec offsetY;
    public static final ListCodec insetValue;
    public static final ListCodec weightValue;
    public static final NonNullCodec colorKey;
    public static final NonNullCodec tintKey;
    public static final NonNullCodec backgroundKey;
    public static final NonNullCodec foregroundKey;
    public static final ListCodec widthKey;
    public static final ListCodec heightKey;
    public static final NonNullCodec strokeKey;
    public static final NonNullCodec fillKey;
    public static final NonNullCodec shadowKey;
    public static final ListCodec dashKey;
    public static final ListCodec dotKey;
    public static final ListCodec lineKey;
    public static final NonNullCodec arcKey;
    public static final NonNullCodec ringKey;
    public static final NonNullCodec gridKey;

    static {
        // Every ListCodec passes 27 as its middle argument and every EncodeStep uses byte 0; only
        // the selectors differ. Across the block, EncodeStep selectors 16 through 29, EncodeAction
        // selectors 0 through 16 and DecodeAction selectors 0 through 28 each appear exactly once,
        // so no two keys share a handler of the same kind.
        EncodeStep spec1 = new EncodeStep((byte) 0, 16);
        // startPadding and elevation are the only keys decoded by ActionDispatcher, with selectors
        // 29 and 28, instead of DecodeAction.
        ActionDispatcher dispatcher = new ActionDispatcher(29);
        startPadding = new ListCodec(spec1, 27, dispatcher);
        EncodeStep spec2 = new EncodeStep((byte) 0, 23);
        DecodeAction lookup = new DecodeAction(11);
        endPadding = new ListCodec(spec2, 27, lookup);
        EncodeAction holder = new EncodeAction(5);
        DecodeAction lookup1 = new DecodeAction(23);
        topPadding = new ListCodec(holder, 27, lookup1);
        EncodeAction holder1 = new EncodeAction(12);
        DecodeAction lookup2 = new DecodeAction(25);
        bottomPadding = new ListCodec(holder1, 27, lookup2);
        EncodeAction holder2 = new EncodeAction(14);
        DecodeAction lookup3 = new DecodeAction(26);
        gapSize = new ListCodec(holder2, 27, lookup3);
        EncodeStep spec3 = new EncodeStep((byte) 0, 21);
        DecodeAction lookup5 = new DecodeAction(8);
        marginStart = new ListCodec(spec3, 27, lookup5);
        EncodeAction holder3 = new EncodeAction(2);
        DecodeAction lookup6 = new DecodeAction(19);
        marginEnd = new ListCodec(holder3, 27, lookup6);
        EncodeAction holder5 = new EncodeAction(13);
        DecodeAction lookup7 = new DecodeAction(27);
        borderWidth = new ListCodec(holder5, 27, lookup7);
        EncodeAction holder6 = new EncodeAction(15);
        DecodeAction lookup8 = new DecodeAction(28);
        cornerRadius = new ListCodec(holder6, 27, lookup8);
        EncodeAction holder7 = new EncodeAction(16);
        ActionDispatcher dispatcher1 = new ActionDispatcher(28);
        elevation = new ListCodec(holder7, 27, dispatcher1);
        EncodeStep spec4 = new EncodeStep((byte) 0, 17);
        DecodeAction lookup9 = new DecodeAction(0);
        alphaValue = new ListCodec(spec4, 27, lookup9);
        EncodeStep spec5 = new EncodeStep((byte) 0, 18);
        DecodeAction lookup10 = new DecodeAction(1);
        scaleValue = new ListCodec(spec5, 27, lookup10);
        EncodeStep spec6 = new EncodeStep((byte) 0, 19);
        DecodeAction lookup11 = new DecodeAction(2);
        rotationValue = new ListCodec(spec6, 27, lookup11);
        EncodeStep spec7 = new EncodeStep((byte) 0, 20);
        DecodeAction lookup12 = new DecodeAction(3);
        offsetX = new ListCodec(spec7, 27, lookup12);
        EncodeStep spec8 = new EncodeStep((byte) 0, 22);
        DecodeAction lookup13 = new DecodeAction(4);
        offsetY = new ListCodec(spec8, 27, lookup13);
        EncodeStep spec9 = new EncodeStep((byte) 0, 24);
        DecodeAction lookup14 = new DecodeAction(5);
        insetValue = new ListCodec(spec9, 27, lookup14);
        EncodeStep spec10 = new EncodeStep((byte) 0, 25);
        DecodeAction lookup15 = new DecodeAction(6);
        weightValue = new ListCodec(spec10, 27, lookup15);
        // colorKey is the only key built from the DEFAULT encode and decode functions rather than
        // selector-based handlers.
        EncodeFunctions colorSpec = EncodeFunctions.DEFAULT;
        DecodeFunctions colorValue = DecodeFunctions.DEFAULT;
        colorKey = new NonNullCodec(colorSpec, colorValue);
        EncodeStep spec11 = new EncodeStep((byte) 0, 26);
        DecodeAction lookup16 = new DecodeAction(7);
        // NonNullCodec takes only an encoder and a decoder, with no middle argument.
        tintKey = new NonNullCodec(spec11, lookup16);
        EncodeStep spec12 = new EncodeStep((byte) 0, 27);
        DecodeAction lookup17 = new DecodeAction(9);
        backgroundKey = new NonNullCodec(spec12, lookup17);
        EncodeStep spec13 = new EncodeStep((byte) 0, 28);
        DecodeAction lookup18 = new DecodeAction(10);
        foregroundKey = new NonNullCodec(spec13, lookup18);
        EncodeStep spec14 = new EncodeStep((byte) 0, 29);
        DecodeAction lookup19 = new DecodeAction(12);
        widthKey = new ListCodec(spec14, 27, lookup19);
        EncodeAction holder8 = new EncodeAction(0);
        DecodeAction lookup20 = new DecodeAction(13);
        heightKey = new ListCodec(holder8, 27, lookup20);
        EncodeAction holder9 = new EncodeAction(1);
        DecodeAction lookup21 = new DecodeAction(14);
        // strokeKey, fillKey, shadowKey, arcKey, ringKey and gridKey each pair an EncodeAction
        // with a DecodeAction. tintKey, backgroundKey and foregroundKey use EncodeStep instead.
        strokeKey = new NonNullCodec(holder9, lookup21);
        EncodeAction holder10 = new EncodeAction(3);
        DecodeAction lookup22 = new DecodeAction(15);
        fillKey = new NonNullCodec(holder10, lookup22);
        EncodeAction holder11 = new EncodeAction(4);
        DecodeAction lookup23 = new DecodeAction(16);
        shadowKey = new NonNullCodec(holder11, lookup23);
        EncodeAction holder12 = new EncodeAction(6);
        DecodeAction lookup24 = new DecodeAction(17);
        dashKey = new ListCodec(holder12, 27, lookup24);
        EncodeAction holder13 = new EncodeAction(7);
        DecodeAction lookup25 = new DecodeAction(18);
        dotKey = new ListCodec(holder13, 27, lookup25);
        EncodeAction holder14 = new EncodeAction(8);
        DecodeAction lookup26 = new DecodeAction(20);
        lineKey = new ListCodec(holder14, 27, lookup26);
        EncodeAction holder15 = new EncodeAction(9);
        DecodeAction lookup27 = new DecodeAction(21);
        arcKey = new NonNullCodec(holder15, lookup27);
        EncodeAction holder16 = new EncodeAction(10);
        DecodeAction lookup28 = new DecodeAction(22);
        ringKey = new NonNullCodec(holder16, lookup28);
        EncodeAction holder17 = new EncodeAction(11);
        DecodeAction lookup29 = new DecodeAction(24);
        gridKey = new NonNullCodec(holder17, lookup29);
    }

    // Encodes the input with the codec, falling back to false when either is null
    public static final Object resolveOrFalse(Object input, Codec context, CodecScope key) {
        // A null input returns Boolean.FALSE without calling the codec.
        if (input != null) {
            Object resolved = context.encode(key, input);
            if (resolved != null) {
                return resolved;
            }
        }
        // A codec that encodes to Boolean.FALSE gives the same result as this fallback, so callers
        // cannot tell the two cases apart.
        return Boolean.FALSE;
    }
}
