/*
 * Lists the three states of a recording: idle, recording and transcribing.
 */
package unnamed;

public enum RecordingState {
    IDLE,
    RECORDING,
    TRANSCRIBING
}
