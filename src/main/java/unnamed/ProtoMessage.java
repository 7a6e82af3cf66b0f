/*
 * Abstract base for messages that report their size to a SizeCalculator and write themselves to a
 * ProtoWriter, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
  protected int memoizedHashCode;

  public abstract int computeSize(SizeCalculator sizer);
  public abstract void writeTo(ProtoWriter out) throws IOException;
}
