/*
 * Immutable error outcome carrying an int code and a nullable message, with value equality over
 * both fields and a readable toString.
 */
package unnamed;

public final class ErrorResult implements DictationResult {
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** A backup that could not be read (SyncContinuation tag 0), with the reason. */
    public ErrorResult(String message) {
        this(0, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // Codes are compared first, so a code mismatch returns false without looking at the
        // messages.
        if (code != errorResult.code) {
            return false;
        }
        if (!CommonUtils.areEqual(message, errorResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination, and a null message adds 0: code 2 with
        // message null hashes to 62.
        int iHashCode = Integer.hashCode(code) * 31;
        String str = this.message;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // For code 2 and message "x" this yields Error(code=2, message=x).
        return "Error(code=" + code + ", message=" + message + ")";
    }
}
