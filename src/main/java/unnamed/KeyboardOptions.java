/*
 * Holds keyboard settings as three ints and turns them into an ImeConfig. The constructor's second
 * argument is a bit mask. Bit 1 marks capitalization unset (-1, else 0). Bit 4 leaves the keyboard
 * type unset (0, else 3). Bit 8 marks the IME action unset (-1, else the first argument).
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * Mask 127 sets bits 1, 4 and 8, so Default holds -1, 0 and -1, and its first argument is
     * ignored.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 127);
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    /**
     * Example: new KeyboardOptions(5, 0) gives capitalization 0, keyboard type 3 and IME action 5.
     */
    public KeyboardOptions(int i, int i2) {
        this.capitalization = (i2 & 1) != 0 ? -1 : 0;
        this.keyboardType = (i2 & 4) == 0 ? 3 : 0;
        this.imeAction = (i2 & 8) != 0 ? -1 : i;
    }

    public final ImeConfig toImeOptions(boolean singleLine) {
        // unspecified values (-1, or 0 for the keyboard type) fall back to the defaults
        int capitalization = this.capitalization;
        CapitalizationType capitalizationType = new CapitalizationType(capitalization);
        if (capitalization == -1) {
            capitalizationType = null;
        }
        int resolvedCapitalization = capitalizationType != null ? capitalizationType.value : 0;
        int keyboardType = this.keyboardType;
        KeyboardKind keyboardKind = new KeyboardKind(keyboardType);
        if (keyboardType == 0) {
            keyboardKind = null;
        }
        int resolvedKeyboardType = keyboardKind != null ? keyboardKind.value : 1;
        int imeAction = this.imeAction;
        ImeActionType imeActionType = new ImeActionType(imeAction);
        if (imeAction == -1) {
            imeActionType = null;
        }
        int resolvedImeAction = imeActionType != null ? imeActionType.value : 1;
        // For Default this yields capitalization 0, keyboard type 1 and IME action 1, with the
        // third argument fixed to true and an empty locale set.
        return new ImeConfig(singleLine, resolvedCapitalization, true, resolvedKeyboardType, resolvedImeAction, LocaleSet.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardOptions) {
                KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
                if (this.capitalization == keyboardOptions.capitalization
                        && this.keyboardType == keyboardOptions.keyboardType
                        && this.imeAction == keyboardOptions.imeAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal options hash alike.
        int hash = Integer.hashCode(this.capitalization) * 961;
        int m = BinaryUtils.mixHash(this.keyboardType, hash, 31);
        return BinaryUtils.mixHash(this.imeAction, m, 29791);
    }

    @Override
    public final String toString() {
        // Only the three stored fields vary; the other properties are printed as null.
        return "KeyboardOptions(capitalization=" + CapitalizationType.describe(this.capitalization) + ", autoCorrectEnabled=null, keyboardType=" + KeyboardKind.describe(this.keyboardType)
                + ", imeAction=" + ImeActionType.describe(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
