package unnamed;

/**
 * The client and the token that an authenticated request is sent with.
 */
public class BearerRequest {
    public final ApiClient apiClient;
    public final String token;

    public BearerRequest(ApiClient apiClient, String token) {
        this.apiClient = apiClient;
        this.token = token;
    }
}
