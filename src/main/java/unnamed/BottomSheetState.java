package unnamed;

/** A bottom sheet's state, with the draggable state underneath it. */
public final class BottomSheetState {
    public final SheetStateHolder sheetState;

    public BottomSheetState(SheetStateHolder sheetState) {
        this.sheetState = sheetState;
    }
}
