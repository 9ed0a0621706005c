/*
 * Builds a Volley JSON request whose headers carry the package name, a fixed app version, a
 * browser-style User-Agent, the context's language and, when a token is present, a bearer
 * authorization. The ApiClient supplies the Context used for both the package name and the
 * language.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthRequest extends JsonObjectRequest {

    public final ApiClient apiClient;
    public final String    token;

    public AuthRequest(
        ApiClient   apiClient,
        int         method,
        String      url,
        JSONObject  jsonRequest,
        Response.Listener       listener,
        Response.ErrorListener  errorListener,
        String      token

    ){

        super(method,url,jsonRequest,listener,errorListener);

        this.apiClient   = apiClient;
        this.token  = token;

    }

    /**
     * Volley reads this map when it sends the request; a new map is built on each call, so the
     * language is looked up afresh every time.
     */
    @Override
    public Map getHeaders(){

        Map params = new HashMap();

        params.put(
            "User-Agent",
            "Mozilla/5.0 (Linux; Android 15; V2249)"
        );

        params.put(
            "code-key", apiClient
            .getContext()
            .getPackageName()
        );

        params.put(
                "version", "5.0.0"
        );

        params.put(
            "Accept","application/json"
        );

        params.put(
            "Content-Type","application/json; charset=UTF-8"
        );

        Context context = apiClient.getContext();

        params.put(
            "Accept-Language",LocaleHelper.getLanguage(context)
        );

        // A null, empty or whitespace-only token adds no Authorization header; otherwise the token
        // is sent untrimmed, so " abc" gives "Bearer  abc".
        if ( (null != token) && (!token.trim().isEmpty()) ){

            params.put(
                "Authorization","Bearer "+token
            );

        }

        return params;
    }

}
