/*
 * Ties each speed-accuracy category to the title and description strings of its header. ENTRIES
 * holds the constants in declaration order (FAST, BALANCED, ACCURATE) as an unmodifiable list
 * built once from values(). Every caller therefore shares that one list, and any attempt to add,
 * remove or set an element throws.
 */
package unnamed;

import com.beldazo.wristotle.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Where a Whisper model stands between speed and accuracy; the models page groups its models by it. */
public enum BalanceType {
    FAST(R.string.whisper_models_category_fast_title, R.string.whisper_models_category_fast_desc),
    BALANCED(R.string.whisper_models_category_balanced_title, R.string.whisper_models_category_balanced_desc),
    ACCURATE(R.string.whisper_models_category_accurate_title, R.string.whisper_models_category_accurate_desc);

    /** The categories in declaration order. */
    public static final List<BalanceType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** String resources of the category's header. */
    public final int title;
    public final int description;

    BalanceType(int title, int description) {
        this.title = title;
        this.description = description;
    }
}
