package unnamed;



/** A callback without arguments (an onClick or onDismiss) of the screens' remembered lambdas. */
public interface Action0 extends Action {
}
