/*
 * Every kind takes the same branch: group 1 is kept and three asterisks are appended, so a match
 * whose group 1 is name= becomes name=***.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Regex replacement lambdas picked by kind. */
public final class MatchLambdas implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public MatchLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(MatchResult match) {
        switch (this.kind) {
            default:
                // Keeps the parameter name and masks its value.
                return match.getGroupValues().get(1) + "***";
        }
    }
}
