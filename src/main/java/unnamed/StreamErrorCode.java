/*
 * Re-exports OkHttp's CANCEL code as a constant; the private constructor keeps the holder from
 * being created.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

/** OkHttp's HTTP/2 error codes used to reset streams. */
public final class StreamErrorCode {
    public static final ErrorCode CANCEL = ErrorCode.CANCEL;

    private StreamErrorCode() {
    }
}
