/*
 * Wraps one string and an int kind behind several interfaces. The string is the key sent to a
 * weather HTTP API for current weather and geocoding, the Android log tag, the quoted text in
 * text(), the span text that handleSpan excludes and, depending on kind, the toString output.
 * findLocation normalizes a free-text query and resolves it through queryGeocoding to coordinates
 * and a display name, which fetchCurrentWeather turns into WeatherData or a failure result. The
 * logging methods all go through log, which builds the message only when the tag's level is
 * loggable.
 */
package unnamed;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherClient implements Logger2, WeatherFetcher, TextFilter, Provider {
    /**
     * Chooses the toString format: 2 gives the bare string, 5 a Phase form, 7 angle brackets; any
     * other value, including the 6 set by the no-argument constructor, falls back to
     * Object.toString.
     */
    public final int kind;
    /**
     * Mutable, and left null by the no-argument constructor; the fetch and geocoding methods pass
     * it to URLEncoder.encode, so it must be set before they are called.
     */
    public String apiKey;

    public WeatherClient(String apiKey, int kind) {
        this.kind = kind;

        this.apiKey = apiKey;
    }

    // Same as the two-argument constructor; the flag only selects this signature.
    public WeatherClient(String apiKey, int kind, boolean flag) {
        this.kind = kind;

        this.apiKey = apiKey;
    }

    public WeatherClient() {
        this.kind = 6;
    }

    /**
     * Static, taking the client only for its key. Returns BadKey on HTTP 401 and
     * WeatherResults.UNAVAILABLE when there is no response, a non-2xx status, unparsable JSON, or
     * a missing main object, weather entry or temp; otherwise it returns WeatherData.
     */
    public static final WeatherResult fetchCurrentWeather(WeatherClient client, GeoPoint coordinates, TemperatureUnit unit, String name) throws IOException, JSONException {
        // Only FAHRENHEIT asks for imperial units; every other unit asks for metric.
        String unitsParam = (unit == TemperatureUnit.FAHRENHEIT) ? "imperial" : "metric";
        double lat = coordinates.latitude;
        double lon = coordinates.longitude;

        String urlString = WeatherEndpoint.baseUrl + "/data/2.5/weather?lat=" + lat +
                "&lon=" + lon +
                "&units=" + unitsParam +
                "&appid=" + URLEncoder.encode(client.apiKey, "UTF-8");

        String providerResponse = null;

        // A null pair means no response was obtained; otherwise the first value is the status code
        // and the second is the body.
        Pair response = HttpClient.get(urlString, Collections.singletonMap("Accept", "application/json"));
        if (response != null) {
            int statusCode = ((Number) response.getFirst()).intValue();
            // Checked before the 2xx range so that a rejected key is reported as BadKey rather
            // than as unavailable.
            if (statusCode == 401) {
                return new BadKey("API key rejected (401)");
            }
            if (statusCode >= 200 && statusCode < 300) {
                providerResponse = (String) response.getSecond();
            }
        }

        if (providerResponse == null) return WeatherResults.UNAVAILABLE;

        JSONObject root;
        try {
            root = new JSONObject(providerResponse);
        } catch (Throwable ignored) {
            return WeatherResults.UNAVAILABLE;
        }

        JSONObject main = root.optJSONObject("main");
        if (main == null) return WeatherResults.UNAVAILABLE;

        JSONArray weatherArr = root.optJSONArray("weather");
        if (weatherArr == null || weatherArr.length() == 0) return WeatherResults.UNAVAILABLE;
        // Only the first weather entry is read; a missing or empty main string becomes Unknown.
        String condition = weatherArr.getJSONObject(0).optString("main");
        if (condition.isEmpty()) {
            condition = "Unknown";
        }

        // NaN marks an absent or non-numeric temp, and that rejects the whole response.
        double temp = main.optDouble("temp", Double.NaN);
        if (Double.isNaN(temp)) return WeatherResults.UNAVAILABLE;

        // Uses the caller-supplied name when the response carries no city name.
        String city = root.optString("name", "");
        if (city.isEmpty()) {
            city = name;
        }

        Double windKmh = null;
        JSONObject wind = root.optJSONObject("wind");
        if (wind != null) {
            double windMetersPerSecond = wind.optDouble("speed", Double.NaN);
            if (!Double.isNaN(windMetersPerSecond)) {
                // Example: a speed of 5 times 3.6 gives 18.0.
                double kmh = windMetersPerSecond * 3.6;
                // Imperial responses already carry the speed in the wanted unit.
                windKmh = (unit == TemperatureUnit.FAHRENHEIT) ? windMetersPerSecond : kmh;
            }
        }

        Integer humidity = null;
        // The -1 default marks a missing humidity, which stays null; a reported 0 is kept.
        int humidityVal = main.optInt("humidity", -1);
        if (humidityVal >= 0) {
            humidity = humidityVal;
        }

        return new WeatherData(temp, condition, city, unit, humidity, windKmh);
    }

    @Override
    public final Object loadWeather(WeatherRequest request, TemperatureUnit unit, Continuation continuation) {
        WeatherClient provider = this;

        // Passes a FetchWeatherFunction, built from this client, the request and the unit, to
        // CoroutineBuilders.runOn with the background dispatcher and the caller's continuation,
        // and returns whatever runOn returns.
        return CoroutineBuilders.runOn(Dispatchers2.background, new FetchWeatherFunction(provider, request, unit, null, 4), continuation);
    }

    @Override
    public final String text() {
        // Example: a stored string abc gives expected 'abc'.
        return "expected '" + this.apiKey + '\'';
    }

    @Override
    public final Object getResult() {
        return this;
    }

    /**
     * The message callback fills a fresh LogRecord only after Log.isLoggable passes, so a disabled
     * level costs no message building.
     */
    public final void log(LogLevel level, Callback message) {
        String tag = this.apiKey;

        boolean isLoggable;
        // Ordinals 0 to 4 map to Android priorities VERBOSE (2) through ERROR (6); ordinal 5 never
        // logs, and any other ordinal reaches Assertions.unreachable.
        switch (level.ordinal()) {
            case 0:
                isLoggable = Log.isLoggable(tag, 2);
                break;
            case 1:
                isLoggable = Log.isLoggable(tag, 3);
                break;
            case 2:
                isLoggable = Log.isLoggable(tag, 4);
                break;
            case 3:
                isLoggable = Log.isLoggable(tag, 5);
                break;
            case 4:
                isLoggable = Log.isLoggable(tag, 6);
                break;
            case 5:
                isLoggable = false;
                break;
            default:
                Assertions.unreachable();
                return;
        }
        if (isLoggable) {
            LogRecord record = new LogRecord();
            message.invoke(record);
            // Uses the same ordinal order as above to pick the Log method, passing the record's
            // message and cause.
            switch (level.ordinal()) {
                case 0:
                    Log.v(tag, record.message, record.cause);
                    return;
                case 1:
                    Log.d(tag, record.message, record.cause);
                    return;
                case 2:
                    Log.i(tag, record.message, record.cause);
                    return;
                case 3:
                    Log.w(tag, record.message, record.cause);
                    return;
                case 4:
                    Log.e(tag, record.message, record.cause);
                    return;
                case 5:
                    return;
            }
            Assertions.unreachable();
        }
    }

    @Override
    public final void debug(Action message) {
        log(LogLevel.DEBUG, new ActionInvoker2(2, message));
    }

    @Override
    public final void error(Action message) {
        // error and errorWithCause share logError; this one passes no throwable.
        logError(null, message);
    }

    @Override
    public final void info(Action message) {
        log(LogLevel.INFO, new ActionInvoker2(4, message));
    }

    @Override
    public final void trace(Action message) {
        log(LogLevel.TRACE, new ActionInvoker2(3, message));
    }

    @Override
    public final void errorWithCause(Throwable throwable, Action message) {
        logError(throwable, message);
    }

    public final void logError(Throwable throwable, Action message) {
        log(LogLevel.ERROR, new TaggedLambda(message, 22, throwable));
    }

    @Override
    public final boolean handleSpan(CharSequence source, int start, int end, SpanInfo spanInfo) {
        String expectation = this.apiKey;
        // TextUtils.equals compares the span's text with the stored string by content. A match
        // marks the span's emoji as excluded and returns false; any other text returns true and
        // changes nothing.
        if (TextUtils.equals(source.subSequence(start, end), expectation)) {
            // Keep the two low bits and set the excluded bit.
            // Example: flags 11 (binary 1011) becomes 3 | 4 = 7.
            spanInfo.emoji.setExclusion(true);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // Example: kind 5 with the string x gives Phase('x').
        switch (this.kind) {
            case 2:
                return this.apiKey;
            case 5:
                return "Phase('" + this.apiKey + "')";
            case 7:
                return "<" + this.apiKey + '>';
            default:
                return super.toString();
        }
    }

    /**
     * Normalizes the query and returns null if nothing remains. It first geocodes all tokens with
     * no qualifier. If that finds nothing and there are at least two tokens, it retries with the
     * last token as the qualifier. Example: 'Paris,  TX ' becomes 'paris tx', and the retry uses
     * tokens [paris] with qualifier tx.
     */
    public static final Location findLocation(WeatherClient client, String queryRaw) throws IOException, JSONException {
        String q = queryRaw.toLowerCase(Locale.ROOT);
        // Commas become spaces so that 'paris,tx' splits into two tokens.
        q = q.replace(',', ' ');
        q = Pattern.compile("\\s+").matcher(q).replaceAll(" ");
        q = StringPad.trim(q).toString();

        if (q.isEmpty()) return null;

        char[] delimiters = {' '};
        List<String> parts = StringPad.split(q, delimiters, 6);
        // An empty qualifier makes queryGeocoding ask for a single result and skip the state or
        // country filtering.
        Location location = client.queryGeocoding("", parts);
        if (location == null && parts.size() > 1) {
            // Retry with the last token used as a state or country qualifier.
            List<String> rest = CollectionUtil.dropLast(parts);
            String qualifier = (String)CollectionUtil.last(parts);
            return client.queryGeocoding(qualifier, rest);
        }
        return location;
    }

    /**
     * Returns null for no response, a non-2xx status, unparsable JSON or an empty array. A chosen
     * entry that lacks lat or lon throws JSONException from getDouble.
     */
    public Location queryGeocoding(String qualifier, List<String> tokens) throws IOException, JSONException {
        String joined = CollectionUtil.joinToString(tokens, " ", null, null, null, 62);
        // With a qualifier, up to 10 candidates are fetched so that one matching the state or
        // country can be picked.
        int limit = qualifier.isEmpty() ? 1 : 10;
        String urlString = WeatherEndpoint.baseUrl + "/geo/1.0/direct?limit=" + limit +
                "&q=" + URLEncoder.encode(joined, "UTF-8") +
                "&appid=" + URLEncoder.encode(this.apiKey, "UTF-8");

        String body = null;
        Pair response = HttpClient.get(urlString, Collections.singletonMap("Accept", "application/json"));
        if (response != null) {
            int statusCode = ((Number) response.getFirst()).intValue();
            if (statusCode >= 200 && statusCode < 300) {
                body = (String) response.getSecond();
            }
        }
        if (body == null) return null;

        JSONArray arr;
        try {
            arr = new JSONArray(body);
        } catch (Throwable ignored) {
            return null;
        }
        if (arr.length() == 0) return null;

        JSONObject chosen = null;
        if (!qualifier.isEmpty()) {
            // Lowercased here as well, so callers other than findLocation can pass the qualifier
            // in any case.
            String targetState = qualifier.toLowerCase(Locale.ROOT);
            int i = 0;
            int len = arr.length();
            while (i < len) {
                JSONObject item = arr.getJSONObject(i);
                String s = item.optString("state").toLowerCase(Locale.ROOT);
                String c = item.optString("country").toLowerCase(Locale.ROOT);
                // A state matches when it contains the qualifier, so york matches new york; a
                // country matches only on exact equality, so us matches us. The first matching
                // entry wins.
                if ((s.length() > 0 && StringPad.contains(s, targetState, false)) || (c.length() > 0 && c.equals(targetState))) {
                    chosen = item;
                    break;
                }
                i += 1;
            }
        }
        // With no qualifier, or no matching entry, the first result is used.
        if (chosen == null) {
            chosen = arr.getJSONObject(0);
        }

        double lat = chosen.getDouble("lat");
        double lon = chosen.getDouble("lon");
        // An empty name or state becomes null so that filterNotNull drops it; name Paris with
        // state Texas gives "Paris, Texas", and the name alone gives "Paris".
        String name = chosen.optString("name").isEmpty() ? null : chosen.optString("name");
        String state = chosen.optString("state").isEmpty() ? null : chosen.optString("state");
        String display = CollectionUtil.joinToString(ArrayUtil.filterNotNull(new String[]{name, state}), ", ", null, null, null, 62);
        return new Location(new GeoPoint(lat, lon), display);
    }
}
