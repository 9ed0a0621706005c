/*
 * Builds a Volley JSON request carrying the fullest header set in this package: the fixed client
 * headers, the BearerRequest's token, the caller's X-Dev-CodeSpera pair and an optional method
 * override. Values come from two places: the BearerRequest, read afresh on each getHeaders call
 * for its ApiClient and token, and the constructor arguments fixed at creation.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request that combines the BearerRequest's token, the X-Dev-CodeSpera pair and the
 * optional DELETE override header.
 */
public class TransferTokenRequest extends JsonObjectRequest {

    public final BearerRequest     bearerRequest;
    public final String            devCodeSpera;
    public final String            devCodeSperaResponse;
    /**
     * True adds X-HTTP-Method-Override: DELETE; the method passed to the constructor is still the
     * one sent.
     */
    public final boolean           overrideDelete;

    public TransferTokenRequest(
        BearerRequest     bearerRequest,
        int         method,
        String      url,
        JSONObject  jsonRequest,
        Response.Listener       listener,
        Response.ErrorListener  errorListener,
        String      devCodeSpera,
        String      devCodeSperaResponse,
        boolean     overrideDelete

    ){

        super(
            method,
            url,
            jsonRequest,
            listener,
            errorListener
        );

        this.bearerRequest   = bearerRequest;
        this.devCodeSpera    = devCodeSpera;
        this.devCodeSperaResponse = devCodeSperaResponse;
        this.overrideDelete  = overrideDelete;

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

        params.put(
                "version", "5.0.0"
        );

        // Unconditional, as in BearerFormRequest: a null token becomes the text "Bearer null", and
        // a blank one leaves "Bearer " followed by the blanks.
        params.put(
                "Authorization","Bearer "+bearerRequest.token
        );

        params.put(
                "Accept","application/json"
        );

        params.put(
                "Content-Type","application/json; charset=UTF-8"
        );

        params.put(
                "X-Dev-CodeSpera", this.devCodeSpera
        );

        params.put(
                "X-Dev-CodeSpera-Response", this.devCodeSperaResponse
        );

        Context context = bearerRequest.apiClient.getContext();

        params.put(
                "Accept-Language",LocaleHelper.getLanguage(context)
        );

        // With overrideDelete false no override header is sent, matching what OverrideRequest does
        // with the same flag.
        if ( this.overrideDelete ){

            params.put(
                    "X-HTTP-Method-Override","DELETE"
            );

        }

        return params;

    }
    
}
