/*
 * Runs as a privileged action. For kind 0 it loads Properties from a URL; for any other kind it
 * reads a system property by name, returning null when the property is absent.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Properties;

public final class PropertyLoader implements PrivilegedAction {
  public final int kind;
  public final Serializable source;

  public PropertyLoader(int kind, Serializable source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object run() {
    switch (this.kind) {
      case 0:
        Properties properties = null;
        URL url = (URL) this.source;
        try {
          InputStream inputStream = url.openStream();
          // A null stream, or an IOException while opening or loading, yields null. Read failures
          // are logged only when Diagnostics is enabled.
          if (inputStream != null) {
            Properties loaded = new Properties();
            loaded.load(inputStream);
            inputStream.close();
            properties = loaded;
          }
        } catch (IOException ioException) {
          if (Diagnostics.isEnabled()) {
            Diagnostics.log(new StringBuffer("Unable to read URL ").append(url).toString());
          }
        }
        return properties;
      default:
        String key = (String) this.source;
        return System.getProperty(key, null);
    }
  }
}
