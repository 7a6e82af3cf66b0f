/*
 * Serializable progress notification whose equality, hash and text use only its params; the method
 * defaults to KnownNotificationMethod.NotificationsProgress when absent from the input.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.NotificationParams;
import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotificationParams;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProgressNotification implements PaletteSpec {
  public static final SerializerProvider2 Companion = new SerializerProvider2();
  public final ProgressNotificationParams params;
  public final Method notificationType;

  /**
   * seen is a bitmask of fields present: bit 0 for params, which is required, and bit 1 for the
   * method. For example, seen 1 uses the default method, seen 3 keeps the given one, and seen 2
   * reports params as missing.
   */
  public ProgressNotification(
      int seen, ProgressNotificationParams params, Method notificationType) {
    if (1 == (seen & 1)) {
      this.params = params;
      if ((seen & 2) == 0) {
        this.notificationType = KnownNotificationMethod.NotificationsProgress;
      } else {
        this.notificationType = notificationType;
      }
    } else {
      CompositionLocalConsumer.throwMissingFields(seen, 1, ProgressNotificationSerializer.INSTANCE.descriptor());
      // throw null raises NullPointerException, so this path never finishes constructing an object
      // even if throwMissingFields returns.
      throw null;
    }
  }

  @Override
  public final NotificationParams getParams() {
    return this.params;
  }

  @Override
  public final Method getMethod() {
    return this.notificationType;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProgressNotification)) {
      return false;
    }
    ProgressNotification other = (ProgressNotification) o;
    if (!StringUtil.areEqual(this.params, other.params)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.params.hashCode();
  }

  public final String toString() {
    return "ProgressNotification(params=" + this.params + ")";
  }
}
