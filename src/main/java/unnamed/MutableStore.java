/*
 * Starts with an empty insertion-ordered name set, an empty insertion-ordered key-to-value map and
 * UTF-8 as its charset; all three fields are filled only by callers.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class MutableStore {
   public final Charset charset;
   public final LinkedHashSet names;
   public final LinkedHashMap valuesByKey;

   public MutableStore() {
      this.names = new LinkedHashSet();
      this.valuesByKey = new LinkedHashMap();
      this.charset = Charsets.UTF_8;
   }
}
