/*
 * Sends a form request, with params and file parts handed to ApiClient.FormRequest, and supplies
 * headers built from a BearerRequest's ApiClient and token plus two caller-given X-Dev-CodeSpera
 * values. Unlike the JSON requests in this package, it sets no Content-Type header.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class BearerFormRequest extends ApiClient.FormRequest {

    /**
     * Source of both the ApiClient, used for the Context, and the token; both are read on each
     * getHeaders call rather than at construction.
     */
    public final BearerRequest bearerRequest;
    public final String devCodeSpera;
    public final String devCodeSperaResponse;

    public BearerFormRequest(
        BearerRequest   bearerRequest,
        int             method,
        String          url,
        Map             params,
        Map             files,
        Response.Listener listener,
        Response.ErrorListener errorListener,
        String          devCodeSpera,
        String          devCodeSperaResponse

    ){

        super(
            method,
            url,
            params,
            files,
            listener,
            errorListener
        );

        this.bearerRequest   = bearerRequest;
        this.devCodeSpera = devCodeSpera;
        this.devCodeSperaResponse = devCodeSperaResponse;

    }

    @Override
    public Map getHeaders(){

        Map params = new HashMap();

        params.put(
            "User-Agent",
            "Mozilla/5.0 (Linux; Android 15; V2249 Build/AP3A.240905.015.A2_NONFC) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
        );

        params.put(
            "code-key", bearerRequest.apiClient
            .getContext()
            .getPackageName()
        );

        // Added without a check, unlike AuthRequest: a null token yields the text "Bearer null"
        // through string concatenation.
        params.put(
            "Authorization","Bearer "+bearerRequest.token
        );

        params.put(
            "Accept","application/json"
        );

        // Both values go in as given; HashMap accepts null values, so a null here reaches the
        // returned map as a null header value.
        params.put(
            "X-Dev-CodeSpera", this.devCodeSpera
        );

        params.put(
            "X-Dev-CodeSpera-Response", this.devCodeSperaResponse
        );

        params.put(
            "version", "5.0.0"
        );

        Context context = bearerRequest.apiClient.getContext();

        params.put(
            "Accept-Language",LocaleHelper.getLanguage(context)
        );

        return params;

    }

}
