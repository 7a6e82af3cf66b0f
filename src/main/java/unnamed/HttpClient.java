/*
 * Performs one blocking HTTP exchange over HttpURLConnection and returns the status code paired
 * with the response body read as UTF-8 text. request sets the method, timeouts, a fixed User-Agent
 * and the caller's headers, writes an optional body, then reads either the success or the error
 * stream. get is a GET shortcut with eight-second timeouts. An IOException is logged with
 * credential query values masked, and the result is then null.
 */
package unnamed;
import kotlin.io.TextStreamsKt;
import kotlin.Pair;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Set;

public final class HttpClient {
  // Matches credential-like query parameters so they can be masked before logging.
  public static final RegexPattern sensitiveParamPattern = new RegexPattern("([?&](?:appid|api[_-]?key|access[_-]?token|token|secret|sig|signature|password|auth|key)=)[^&#]*", 0);

  public static Pair request(String fullUrl, String requestMethod, Map headers, byte[] body, int connectTimeoutMs, int readTimeoutMs) throws IOException {
    URLConnection connection = new URL(fullUrl).openConnection();
    HttpURLConnection conn = (HttpURLConnection) connection;
    conn.setRequestMethod(requestMethod);
    conn.setConnectTimeout(connectTimeoutMs);
    conn.setReadTimeout(readTimeoutMs);
    conn.setRequestProperty("User-Agent", "Wristotle/companion");
    // Caller headers are applied after the default, so a User-Agent entry in headers replaces it.
    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
      conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
    }
    if (body != null) {
      conn.setDoOutput(true);
      // Fixed-length mode sends the body with a known length instead of buffering it first.
      conn.setFixedLengthStreamingMode(body.length);
    }
    try {
      if (body != null) {
        OutputStream out = conn.getOutputStream();
        try {
          out.write(body);
        } catch (Throwable th) {
          ConfirmPadKt.closeFinally(out, th);
          throw th;
        }
        out.close();
      }
      int code = conn.getResponseCode();
      String text = null;
      // Codes outside 200–299 read the error stream, which may be null. For example, a 404 with no
      // error body gives (404, null).
      InputStream stream = (code < 200 || code >= 300) ? conn.getErrorStream() : conn.getInputStream();
      if (stream != null) {
        InputStreamReader inputStreamReader = new InputStreamReader(stream, Charsets.UTF_8);
        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
        try {
          text = TextStreamsKt.readText(reader);
        } catch (Throwable th) {
          ConfirmPadKt.closeFinally(reader, th);
          throw th;
        }
        reader.close();
      }
      return new Pair(code, text);
    } catch (IOException e) {
      ArrayDeque arrayDeque = Log2.recentEntries;
      String str = sensitiveParamPattern.replace(fullUrl, new MatchLambdas(22));
      Log2.error("SimpleHttp", requestMethod + " " + str + " failed: " + e.getMessage(), null);
      return null;
    } finally {
      conn.disconnect();
    }
  }

  public static Pair get(String fullUrl, Map headers) throws IOException {
    return request(fullUrl, "GET", headers, null, 8000, 8000);
  }
}
