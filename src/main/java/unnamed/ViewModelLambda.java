/*
 * Adapts ContactAliasViewModel.addAlias to a two-argument block. invoke casts its first argument
 * to String and its second to ContactAlias, so wrong types throw ClassCastException; it always
 * returns Unit.
 */
package unnamed;

/** Kind 12: the contact alias editor's save, (phrase, contact) to ContactAliasViewModel.addAlias. */
public final class ViewModelLambda implements BiBlock {
    public final int kind;
    public final ContactAliasViewModel viewModel;

    public ViewModelLambda(int kind, ContactAliasViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object alias, Object contact) {
        viewModel.addAlias((String) alias, (ContactAlias) contact);
        return kotlin.Unit.INSTANCE;
    }
}
