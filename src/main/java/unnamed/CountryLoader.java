/*
 * Fetches the country list on a plain background thread, parses it into Country objects and caches
 * the raw data array in the ccp_countries preferences. A null URL skips the network and parses the
 * cached array instead. Either way the result is posted to the main looper, and a network, JSON or
 * missing-field failure arrives as a null list instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.renlazo.ccp.Country;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the pickers' countries from a server URL, whose answer is
 * {"data":[{"iso","dial_code","name","name_bn","example"}]}. The last list loaded is kept on the
 * device and serves the pickers that have no URL. The callback runs on the main thread; null when
 * nothing loaded.
 */
public final class CountryLoader {

    public interface Callback {
        void onLoaded(List<Country> countries);
    }

    private CountryLoader() {
    }

    public static void fetchCountries(Context context, String serverUrl, boolean isBengali, Callback callback) {
        // Both paths post instead of calling back directly, so the callback never runs inside
        // fetchCountries, even on the cache path.
        Handler main = new Handler(Looper.getMainLooper());
        Context app = context.getApplicationContext();
        SharedPreferences saved = app.getSharedPreferences("ccp_countries", Context.MODE_PRIVATE);
        if (serverUrl == null) {
            List<Country> countries = parse(app, saved.getString("data", null), isBengali);
            main.post(() -> callback.onLoaded(countries));
            return;
        }
        new Thread(() -> {
            List<Country> countries = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                connection.setRequestProperty("Accept", "application/json");
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    String data = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("data").toString();
                    countries = parse(app, data, isBengali);
                    // An answer that isn't JSON, or has no data array, throws before this line and
                    // keeps the old cache; an array whose entries fail to parse is still saved,
                    // although countries is then null.
                    saved.edit().putString("data", data).apply();
                }
            } catch (Exception e) {
                countries = null;
            }
            List<Country> result = countries;
            main.post(() -> callback.onLoaded(result));
        }).start();
    }

    private static List<Country> parse(Context app, String json, boolean isBengali) {
        if (json == null) return null;
        try {
            JSONArray data = new JSONArray(json);
            List<Country> countries = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject c = data.getJSONObject(i);
                String iso = c.getString("iso");
                // Flags are found by resource name, so "US" looks up the drawable flag_us; an
                // unknown name gives 0 and falls back to the generic help icon.
                int flag = app.getResources().getIdentifier("flag_" + iso.toLowerCase(), "drawable", app.getPackageName());
                // name is read even in Bengali mode, so an entry without it throws; name_bn is
                // used when present, and a missing example becomes an empty string.
                countries.add(new Country(iso, c.getString("dial_code"),
                        isBengali ? c.optString("name_bn", c.getString("name")) : c.getString("name"),
                        c.optString("example", ""), flag != 0 ? flag : android.R.drawable.ic_menu_help));
            }
            return countries;
        } catch (Exception e) {
            // One bad entry discards the whole list, not just that entry.
            return null;
        }
    }
}
