/*
 * Wraps the AppSession preferences, opened through the application context, with one save and one
 * get method per stored value. Each save is applied asynchronously. String getters return "" when
 * a value is missing, except the endpoint map, which defaults to the JSON text "{}", and the
 * currency code, which defaults to "SAR".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session: token, server base URL, endpoint map and the user's details.
 */
public class SessionStore {

    private static final String PREFS = "AppSession";
    private final SharedPreferences prefs;

    public SessionStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveSession(String token, String baseUrl, String endpoints) {
        // The token, base URL and endpoint map are written in one edit, so they are applied
        // together.
        prefs.edit().putString("token", token).putString("base_url", baseUrl).putString("endpoints", endpoints).apply();
    }

    public void saveNumber(String number) {
        prefs.edit().putString("phone", number).apply();
    }

    public void savePin(String pin) {
        prefs.edit().putString("pin", pin).apply();
    }

    public void saveId(int id) {
        prefs.edit().putInt("user_id", id).apply();
    }

    public void saveUserName(String name) {
        prefs.edit().putString("user_name", name).apply();
    }

    public void saveCurrency(String currencyCode) {
        prefs.edit().putString("currency_code", currencyCode).apply();
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public String getBaseUrl() {
        return prefs.getString("base_url", "");
    }

    /**
     * The endpoint map is stored as JSON text and returned without parsing.
     */
    public String getEndpoints() {
        return prefs.getString("endpoints", "{}");
    }

    public String getPhone() {
        return prefs.getString("phone", "");
    }

    public String getPin() {
        return prefs.getString("pin", "");
    }

    public int getUserId() {
        // A missing user id reads as 0.
        return prefs.getInt("user_id", 0);
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public String getCurrencyCode() {
        return prefs.getString("currency_code", "SAR");
    }
}
