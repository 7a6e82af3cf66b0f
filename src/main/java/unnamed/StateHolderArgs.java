package unnamed;

/** What a StateHolderBase is made with; no file shows more of it. */
public interface StateHolderArgs {
}
