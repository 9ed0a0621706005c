package unnamed;

import android.content.Context;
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
 * {"data":[{"iso","dial_code","name","name_bn","example"}]}. The last list loaded serves the
 * pickers that have no URL. The callback runs on the main thread; null when nothing loaded.
 */
public final class CountryLoader {

    public interface Callback {
        void onLoaded(List<Country> countries);
    }

    private static List<Country> lastLoaded;

    private CountryLoader() {
    }

    public static void fetchCountries(Context context, String serverUrl, boolean isBengali, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (serverUrl == null) {
            main.post(() -> callback.onLoaded(lastLoaded));
            return;
        }
        Context app = context.getApplicationContext();
        new Thread(() -> {
            List<Country> countries = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                connection.setRequestProperty("Accept", "application/json");
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    JSONArray data = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("data");
                    countries = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject c = data.getJSONObject(i);
                        String iso = c.getString("iso");
                        int flag = app.getResources().getIdentifier("flag_" + iso.toLowerCase(), "drawable", app.getPackageName());
                        countries.add(new Country(iso, c.getString("dial_code"),
                                isBengali ? c.optString("name_bn", c.getString("name")) : c.getString("name"),
                                c.optString("example", ""), flag != 0 ? flag : android.R.drawable.ic_menu_help));
                    }
                    lastLoaded = countries;
                }
            } catch (Exception e) {
                countries = null;
            }
            List<Country> result = countries;
            main.post(() -> callback.onLoaded(result));
        }).start();
    }
}
