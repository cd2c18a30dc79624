// Stand-in for the weather service used by the app's backend: no weather provider is asked. It answers
// with the entry of the nearest city of a small table (seed.json "weather"), or of the default city when
// no coordinates are given.
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class WeatherService {
    private final List<JsonObject> cities = new ArrayList<>();
    private final String defaultCity;

    public WeatherService(JsonObject table) {
        table.getAsJsonArray("cities").forEach(c -> cities.add(c.getAsJsonObject()));
        defaultCity = table.get("defaultCity").getAsString();
    }

    /** The city nearest to (lon, lat) by great-circle distance; the default city when either is null. */
    public JsonObject nearest(Double lon, Double lat) {
        return cities.stream().min(Comparator.comparingDouble(c -> lon == null || lat == null
                ? (defaultCity.equals(c.get("location").getAsString()) ? 0 : 1)
                : distance(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble()))).orElseThrow();
    }

    /** The answer in the app's WeatherBean shape; fileUrl turns an image file name into its URL. */
    public Map<String, Object> report(Double lon, Double lat, Function<String, String> fileUrl) {
        JsonObject c = nearest(lon, lat);
        List<Map<String, Object>> alerts = new ArrayList<>(), details = new ArrayList<>();
        c.getAsJsonArray("alerts").forEach(a -> alerts.add(Map.of("type", a.getAsString())));
        for (String type : new String[]{"ct", "fs", "yd"}) {
            details.add(Map.of("type", type, "detail", c.getAsJsonObject("indexes").get(type).getAsString()));
        }
        return Map.of("weather", Map.of("location", c.get("location").getAsString(), "realtime", c.get("realtime")),
                "warning", Map.of("alerts", alerts),
                "aqi", Map.of("realtimeAqi", Map.of("aqi_level", c.get("aqi_level").getAsString())),
                "icon", fileUrl.apply(c.get("icon").getAsString()),
                "indexOfLife", Map.of("indexes", List.of(Map.of("details", details))));
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
