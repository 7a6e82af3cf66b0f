/*
 * Builds a fixed set of long key values once, in the static initializer, by passing integer codes
 * to StateFlowUtils.keyOf one at a time or to KeyBatch.createKeys five at a time. The first access
 * to any member runs all of these calls in source order. Each named field is then final for the
 * life of the class. isSameKey compares two of the resulting values by plain long equality.
 */
package unnamed;

public abstract class KeyCodes {
    /**
     * Assigned 0 at the start of the initializer and never changed afterwards.
     */
    public static final int stable;
    /**
     * Built from code 4.
     */
    public static final long back;
    /**
     * navigatePrevious and navigateNext come from the adjacent codes 260 and 261.
     */
    public static final long navigatePrevious;
    public static final long navigateNext;
    /**
     * The five directional fields use the consecutive codes 19 through 23, in the order up, down,
     * left, right, center.
     */
    public static final long dpadUp;
    public static final long dpadDown;
    public static final long dpadLeft;
    public static final long dpadRight;
    public static final long dpadCenter;
    /**
     * The letter fields use codes 29 (A), 31 (C), 36 (H), 50 (V) and 52 to 54 (X, Y, Z).
     */
    public static final long keyA;
    public static final long keyC;
    public static final long keyH;
    public static final long keyV;
    public static final long keyX;
    public static final long keyY;
    public static final long keyZ;
    /**
     * tab and space come from codes 61 and 62, and enter and backspace from 66 and 67.
     */
    public static final long tab;
    public static final long space;
    public static final long enter;
    public static final long backspace;
    /**
     * forwardDelete uses code 112 and escape uses 111; the initializer assigns forwardDelete first
     * even though its code is the higher one.
     */
    public static final long forwardDelete;
    public static final long escape;
    /**
     * moveHome, moveEnd and insert use the consecutive codes 122 to 124.
     */
    public static final long moveHome;
    public static final long moveEnd;
    public static final long insert;
    /**
     * cut, copy and paste use the consecutive codes 277 to 279.
     */
    public static final long cut;
    public static final long copy;
    public static final long paste;
    /**
     * Built from code 73, which the initializer reaches after code 76.
     */
    public static final long backslash;
    /**
     * pageUp and pageDown use codes 92 and 93.
     */
    public static final long pageUp;
    public static final long pageDown;
    /**
     * Built from code 160.
     */
    public static final long numpadEnter;

    static {
        stable = 0;
        StateFlowUtils.keyOf(0);
        StateFlowUtils.keyOf(1);
        StateFlowUtils.keyOf(2);
        StateFlowUtils.keyOf(3);
        back = StateFlowUtils.keyOf(4);
        StateFlowUtils.keyOf(259);
        navigatePrevious = StateFlowUtils.keyOf(260);
        navigateNext = StateFlowUtils.keyOf(261);
        KeyBatch.createKeys(262, 263, 280, 281, 282);
        StateFlowUtils.keyOf(283);
        StateFlowUtils.keyOf(5);
        StateFlowUtils.keyOf(6);
        dpadUp = StateFlowUtils.keyOf(19);
        dpadDown = StateFlowUtils.keyOf(20);
        dpadLeft = StateFlowUtils.keyOf(21);
        dpadRight = StateFlowUtils.keyOf(22);
        dpadCenter = StateFlowUtils.keyOf(23);
        KeyBatch.createKeys(268, 269, 270, 271, 24);
        KeyBatch.createKeys(25, 26, 27, 28, 7);
        KeyBatch.createKeys(8, 9, 10, 11, 12);
        KeyBatch.createKeys(13, 14, 15, 16, 81);
        StateFlowUtils.keyOf(69);
        StateFlowUtils.keyOf(17);
        StateFlowUtils.keyOf(70);
        StateFlowUtils.keyOf(18);
        keyA = StateFlowUtils.keyOf(29);
        StateFlowUtils.keyOf(30);
        keyC = StateFlowUtils.keyOf(31);
        StateFlowUtils.keyOf(32);
        StateFlowUtils.keyOf(33);
        StateFlowUtils.keyOf(34);
        StateFlowUtils.keyOf(35);
        keyH = StateFlowUtils.keyOf(36);
        KeyBatch.createKeys(37, 38, 39, 40, 41);
        KeyBatch.createKeys(42, 43, 44, 45, 46);
        StateFlowUtils.keyOf(47);
        StateFlowUtils.keyOf(48);
        StateFlowUtils.keyOf(49);
        keyV = StateFlowUtils.keyOf(50);
        StateFlowUtils.keyOf(51);
        keyX = StateFlowUtils.keyOf(52);
        keyY = StateFlowUtils.keyOf(53);
        keyZ = StateFlowUtils.keyOf(54);
        KeyBatch.createKeys(55, 56, 57, 58, 59);
        StateFlowUtils.keyOf(60);
        tab = StateFlowUtils.keyOf(61);
        space = StateFlowUtils.keyOf(62);
        StateFlowUtils.keyOf(63);
        StateFlowUtils.keyOf(64);
        StateFlowUtils.keyOf(65);
        enter = StateFlowUtils.keyOf(66);
        backspace = StateFlowUtils.keyOf(67);
        forwardDelete = StateFlowUtils.keyOf(112);
        escape = StateFlowUtils.keyOf(111);
        KeyBatch.createKeys(113, 114, 115, 116, 117);
        StateFlowUtils.keyOf(118);
        StateFlowUtils.keyOf(119);
        StateFlowUtils.keyOf(120);
        StateFlowUtils.keyOf(121);
        moveHome = StateFlowUtils.keyOf(122);
        moveEnd = StateFlowUtils.keyOf(123);
        insert = StateFlowUtils.keyOf(124);
        cut = StateFlowUtils.keyOf(277);
        copy = StateFlowUtils.keyOf(278);
        paste = StateFlowUtils.keyOf(279);
        StateFlowUtils.keyOf(68);
        StateFlowUtils.keyOf(71);
        StateFlowUtils.keyOf(72);
        StateFlowUtils.keyOf(76);
        backslash = StateFlowUtils.keyOf(73);
        KeyBatch.createKeys(74, 75, 77, 78, 79);
        StateFlowUtils.keyOf(80);
        StateFlowUtils.keyOf(82);
        StateFlowUtils.keyOf(83);
        StateFlowUtils.keyOf(84);
        pageUp = StateFlowUtils.keyOf(92);
        pageDown = StateFlowUtils.keyOf(93);
        KeyBatch.createKeys(94, 95, 96, 97, 98);
        KeyBatch.createKeys(99, 100, 101, 102, 103);
        KeyBatch.createKeys(104, 105, 106, 107, 108);
        KeyBatch.createKeys(109, 110, 188, 189, 190);
        KeyBatch.createKeys(191, 192, 193, 194, 195);
        KeyBatch.createKeys(196, 197, 198, 199, 200);
        KeyBatch.createKeys(201, 202, 203, 125, 131);
        KeyBatch.createKeys(132, 133, 134, 135, 136);
        KeyBatch.createKeys(137, 138, 139, 140, 141);
        KeyBatch.createKeys(142, 143, 144, 145, 146);
        KeyBatch.createKeys(147, 148, 149, 150, 151);
        KeyBatch.createKeys(152, 153, 154, 155, 156);
        StateFlowUtils.keyOf(157);
        StateFlowUtils.keyOf(158);
        StateFlowUtils.keyOf(159);
        numpadEnter = StateFlowUtils.keyOf(160);
        KeyBatch.createKeys(161, 162, 163, 126, 127);
        KeyBatch.createKeys(85, 86, 130, 87, 88);
        KeyBatch.createKeys(89, 90, 128, 222, 129);
        KeyBatch.createKeys(226, 272, 273, 274, 275);
        KeyBatch.createKeys(91, 164, 165, 166, 167);
        KeyBatch.createKeys(168, 169, 170, 171, 172);
        KeyBatch.createKeys(173, 174, 175, 176, 177);
        KeyBatch.createKeys(178, 179, 180, 181, 182);
        KeyBatch.createKeys(183, 184, 185, 186, 187);
        KeyBatch.createKeys(204, 205, 206, 207, 208);
        KeyBatch.createKeys(209, 210, 211, 212, 213);
        KeyBatch.createKeys(214, 215, 216, 217, 218);
        KeyBatch.createKeys(219, 220, 221, 223, 224);
        KeyBatch.createKeys(276, 225, 229, 230, 231);
        KeyBatch.createKeys(232, 233, 234, 235, 236);
        KeyBatch.createKeys(237, 238, 239, 240, 241);
        KeyBatch.createKeys(242, 243, 244, 245, 246);
        KeyBatch.createKeys(247, 248, 249, 250, 251);
        KeyBatch.createKeys(252, 253, 254, 255, 256);
        KeyBatch.createKeys(257, 258, 264, 265, 266);
        KeyBatch.createKeys(267, 284, 285, 286, 287);
        StateFlowUtils.keyOf(288);
    }

    /**
     * Compares all 64 bits with no masking, so isSameKey(enter, enter) is true, and two keys match
     * only when keyOf produced identical longs.
     */
    public static final boolean isSameKey(long j, long j2) {
        return j == j2;
    }
}
