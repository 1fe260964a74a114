package auth.proxy;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.internal.d0_2;

import annotation.NonNull;
import sdk.PublicApi;

/**
 * Public API of Auth Proxy
 */
@d0_2
@PublicApi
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
    @PublicApi
    l_2<ProxyResponseResult> getProxyResponse(@NonNull i_2 client,
                                              @NonNull ProxyRequest request);

    /**
     * Deprecated like getProxyResponse. The pending result carries a ProxyInfo whose getInfo is
     * annotated non-null.
     */
    @Deprecated
    @d0_2
    @NonNull
    @PublicApi
    l_2<ProxyInfo> getProxyInfo(@NonNull i_2 client);


    @d0_2
    @PublicApi
    interface ProxyInfo extends q_2 {
        @d0_2
        @NonNull
        @PublicApi
        String getInfo();
    }

    /**
     * Result type of getProxyResponse; the response it carries is annotated non-null.
     */
    @d0_2
    @PublicApi
    interface ProxyResponseResult extends q_2 {
        @NonNull
        @PublicApi
        ProxyResponse getProxyResponse();
    }
}
