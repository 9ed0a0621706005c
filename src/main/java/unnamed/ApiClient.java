/*
 * Turns a key or path into a full URL, queues a Volley request that carries the session token, and
 * passes the JSON answer or a flattened error to a Callback. JSON bodies go through AuthRequest
 * via send. Multipart uploads go through BearerFormRequest with a body that FormRequest builds,
 * and readFile can fill its FileParts from a Uri. Base URL, endpoints and token are read from
 * SessionStore on every call, so a new login applies to the next request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's server client. Before login the base URL is the server_url setting; after login a
 * bare key ("getDashboard") is looked up in the endpoints map that login saved and joined to the
 * saved base URL, and a path ("/api/kyc/status") is taken as it is. Answers arrive on the main
 * thread.
 */
public class ApiClient {

    public interface Callback {
        void onSuccess(JSONObject response);

        void onError(String message, int statusCode, String rawResponse);
    }

    /** A file part of a multipart request. */
    public static class FilePart {
        public final byte[] data;
        public final String fileName;
        public final String mimeType;

        public FilePart(byte[] data, String fileName, String mimeType) {
            this.data = data;
            this.fileName = fileName;
            this.mimeType = mimeType;
        }
    }

    private final Context context;
    private final SessionStore session;

    public ApiClient(Context context) {
        // The application context is kept so the client does not hold on to the screen that
        // created it.
        this.context = context.getApplicationContext();
        this.session = new SessionStore(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Falls back to the server_url string resource when the AppSettings preference is unset.
     */
    public String getBaseUrl() {
        return context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
                .getString("server_url", context.getString(R.string.server_url));
    }

    private String resolve(String keyOrPath) {
        // The session's saved base wins; the setting is used only while that base is empty.
        String base = session.getBaseUrl().isEmpty() ? getBaseUrl() : session.getBaseUrl();
        if (keyOrPath.startsWith("/")) return base + keyOrPath;
        String key = keyOrPath, query = "";
        // The query is split off so that only the key is looked up: "getDashboard?page=2" gives
        // the key getDashboard and the query "?page=2", which is rejoined after the path.
        int q = keyOrPath.indexOf('?');
        if (q >= 0) {
            key = keyOrPath.substring(0, q);
            query = keyOrPath.substring(q);
        }
        String path;
        try {
            // With endpoints {"getDashboard":"/api/v2/dashboard"} that example resolves to base +
            // "/api/v2/dashboard?page=2"; a key missing from the map gives base +
            // "/api/getDashboard?page=2".
            path = new JSONObject(session.getEndpoints()).optString(key, "/api/" + key);
        } catch (Exception e) {
            // Saved endpoints that don't parse as a JSON object get the same /api/ + key default.
            path = "/api/" + key;
        }
        return base + path + query;
    }

    public void get(String keyOrPath, Callback callback) {
        send(Request.Method.GET, keyOrPath, null, callback);
    }

    public void post(String keyOrPath, JSONObject body, Callback callback) {
        send(Request.Method.POST, keyOrPath, body, callback);
    }

    private void send(int method, String keyOrPath, JSONObject body, Callback callback) {
        // The token is read at send time. The success listener casts the answer to JSONObject, and
        // errors are reduced by deliverError.
        RequestQueues.get(context).add(new AuthRequest(this, method, resolve(keyOrPath), body,
                response -> callback.onSuccess((JSONObject) response), error -> deliverError(error, callback), session.getToken()));
    }

    /**
     * In the multipart variant the token travels inside a BearerRequest holder along with this
     * client.
     */
    public void post(String keyOrPath, Map<String, String> params, Map<String, FilePart> files, Callback callback) {
        RequestQueues.get(context).add(new BearerFormRequest(new BearerRequest(this, session.getToken()), Request.Method.POST,
                resolve(keyOrPath), params, files, response -> callback.onSuccess((JSONObject) response),
                error -> deliverError(error, callback), "", ""));
    }

    /** Reads a content or file Uri into a part; null when it can't be read. */
    public FilePart readFile(Uri uri, String fileName, String mimeType) {
        // Any failure, including an unopenable Uri or a null stream, returns null instead of a
        // part; the whole file is held in memory.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new FilePart(out.toByteArray(), fileName, mimeType);
        } catch (Exception e) {
            return null;
        }
    }

    private static void deliverError(VolleyError error, Callback callback) {
        NetworkResponse response = error.networkResponse;
        // The body is decoded as UTF-8, and it is null when the error carries no HTTP response,
        // for example when the connection fails.
        String raw = response != null && response.data != null ? new String(response.data, StandardCharsets.UTF_8) : null;
        // A status of -1 marks an error without a response; the message is the error's toString,
        // so it includes the Volley error class name.
        callback.onError(error.toString(), response != null ? response.statusCode : -1, raw);
    }

    /** A multipart form request whose answer is a JSON object. */
    public abstract static class FormRequest extends Request<JSONObject> {
        private static final String BOUNDARY = "----ApiClientBoundary7MA4YWxkTrZu0gW";
        private final Map<String, String> params;
        private final Map<String, FilePart> files;
        private final Response.Listener<JSONObject> listener;

        public FormRequest(int method, String url, Map params, Map files,
                           Response.Listener listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.params = params;
            this.files = files;
            this.listener = listener;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + BOUNDARY;
        }

        /**
         * The body is built in order: each text field as its own part, then each file with its
         * filename and Content-Type, then the closing boundary with a trailing "--".
         */
        @Override
        public byte[] getBody() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StringBuilder head = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Each text part is a boundary line, a Content-Disposition line naming the field,
                // a blank line, the value and then CRLF, in the map's iteration order.
                head.append("--").append(BOUNDARY).append("\r\nContent-Disposition: form-data; name=\"")
                        .append(e.getKey()).append("\"\r\n\r\n").append(e.getValue()).append("\r\n");
            }
            byte[] fields = head.toString().getBytes(StandardCharsets.UTF_8);
            out.write(fields, 0, fields.length);
            for (Map.Entry<String, FilePart> e : files.entrySet()) {
                byte[] part = ("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                        + e.getValue().fileName + "\"\r\nContent-Type: " + e.getValue().mimeType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                out.write(part, 0, part.length);
                out.write(e.getValue().data, 0, e.getValue().data.length);
                // This CRLF separates the raw file bytes from the next boundary line.
                out.write('\r');
                out.write('\n');
            }
            byte[] end = ("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8);
            out.write(end, 0, end.length);
            return out.toByteArray();
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                // The answer is decoded as UTF-8 whatever charset the headers name.
                return Response.success(new JSONObject(new String(response.data, StandardCharsets.UTF_8)),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // A body that isn't a JSON object becomes a ParseError and reaches onError through
                // deliverError.
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(JSONObject response) {
            listener.onResponse(response);
        }
    }
}
