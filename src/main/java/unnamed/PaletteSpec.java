/*
 * Notification type exposing its params and method. Serialization goes through SerializerLookup,
 * and Companion points at the shared companion instance.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.Notification;
import io.modelcontextprotocol.kotlin.sdk.types.NotificationParams;
import kotlinx.serialization.Serializable;

@Serializable(with = SerializerLookup.class)
public interface PaletteSpec extends Notification {
  PaletteSpecCompanion Companion = PaletteSpecCompanion.INSTANCE;

  NotificationParams getParams();

  Method getMethod();
}
