/*
 * Builds a Volley JSON request with client headers like AuthRequest's but no Authorization header,
 * and can ask the server to treat the request as a DELETE.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OverrideRequest extends JsonObjectRequest {

    public final ApiClient apiClient;
    /**
     * When true, getHeaders adds the method-override header; the HTTP method actually sent is
     * still the one passed as method.
     */
    public final boolean   overrideDelete;

    public OverrideRequest(
        ApiClient   apiClient,
        int         method,
        String      url,
        JSONObject  jsonRequest,
        Response.Listener       listener,
        Response.ErrorListener  errorListener,
        boolean     overrideDelete

    ){

        super(method,url,jsonRequest,listener,errorListener);

        this.apiClient      = apiClient;
        this.overrideDelete = overrideDelete;

    }

    @Override
    public Map getHeaders(){

        Map params = new HashMap();

        params.put(
            "User-Agent",
            "Mozilla/5.0 (Linux; Android 15; V2249 Build/AP3A.240905.015.A2_NONFC) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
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

        // X-HTTP-Method-Override is a widely used convention by which servers that honor it
        // dispatch the request as DELETE, for example a POST carrying this header.
        if ( overrideDelete ){

            params.put(
                "X-HTTP-Method-Override","DELETE"
            );

        }

        return params;

    }

}
