package auth.proxy;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ShowFirstParty;

import androidx.annotation.NonNull;

/**
 * Public API of Auth Proxy
 */
@ShowFirstParty
@KeepForSdk
public interface ProxyApi {
    /**
     * Make a request through the Auth Proxy
     *
     * @param client  The api client instance
     * @param request The request to complete
     * @return A pending result with the response of the request
     */
    @Deprecated
    @NonNull
    @KeepForSdk
    PendingResult<ProxyResponseResult> getProxyResponse(@NonNull GoogleApiClient client,
                                              @NonNull ProxyRequest request);

    /**
     * Deprecated like getProxyResponse. The pending result carries a ProxyInfo whose getInfo is
     * annotated non-null.
     */
    @Deprecated
    @ShowFirstParty
    @NonNull
    @KeepForSdk
    PendingResult<ProxyInfo> getProxyInfo(@NonNull GoogleApiClient client);


    @ShowFirstParty
    @KeepForSdk
    interface ProxyInfo extends Result {
        @ShowFirstParty
        @NonNull
        @KeepForSdk
        String getInfo();
    }

    /**
     * Result type of getProxyResponse; the response it carries is annotated non-null.
     */
    @ShowFirstParty
    @KeepForSdk
    interface ProxyResponseResult extends Result {
        @NonNull
        @KeepForSdk
        ProxyResponse getProxyResponse();
    }
}
