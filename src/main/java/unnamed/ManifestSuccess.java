/*
 * Carries one BackupManifest in a final field that only the constructor sets.
 */
package unnamed;

/** A backup whose manifest was read (SyncContinuation tag 0). */
public final class ManifestSuccess {
    public final BackupManifest manifest;

    public ManifestSuccess(BackupManifest manifest) {
        this.manifest = manifest;
    }
}
