package unnamed;



/** A one-argument callback (an onValueChange or onCheckedChange) of the screens' remembered lambdas. */
public interface Action1 extends Callback {
}
