/*
 * Writes a data frame of the stored byte count for one stream through the connection's writer when
 * invoked, and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class DataFrameWriteTask implements Action {
  public final Connection connection;
  public final long bytes;
  public final int streamId;

  public DataFrameWriteTask(Connection connection, int streamId, long bytes) {
    this.connection = connection;
    this.streamId = streamId;
    this.bytes = bytes;
  }

  @Override
  public final Object invoke() {
    Connection connection = this.connection;
    int streamId = this.streamId;
    long bytes = this.bytes;
    try {
      connection.writer.writeData(bytes, streamId);
    } catch (IOException ioe) {
      ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
      connection.terminate(errorCode, errorCode, ioe);
    }
    return Unit.INSTANCE;
  }
}
