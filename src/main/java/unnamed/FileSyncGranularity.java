/*
 * Chooses between a file per entity and one shared appended file.
 */
package unnamed;

/** Whether synced exports are one file per entity or appended to one file. */
public enum FileSyncGranularity {
    OneFilePerEntity,
    AppendToSingleFile
}
