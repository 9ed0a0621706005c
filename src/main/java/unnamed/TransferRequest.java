package unnamed;

/**
 * The client and the token that a transfer request is sent with.
 */
public class TransferRequest extends BearerRequest {

    public TransferRequest(ApiClient apiClient, String token) {
        super(apiClient, token);
    }
}
