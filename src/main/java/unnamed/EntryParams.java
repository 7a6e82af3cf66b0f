/*
 * Copies the AES key strength out of zip4j's ZipParameters at construction, so later changes to
 * those parameters are not seen here.
 */
package unnamed;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;

/** The parameters of a zip entry being written that its encryption needs (zip4j's ZipParameters). */
public final class EntryParams {
    public final AesKeyStrength keyStrength;

    public EntryParams(ZipParameters parameters) {
        this.keyStrength = parameters.getAesKeyStrength();
    }
}
