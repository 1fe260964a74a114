package auth.proxy;

import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.tasks.k_2;

import annotation.NonNull;
import sdk.PublicApi;

/**
 * Client interface for Auth Proxy
 */
@d0_2
@PublicApi
public interface ProxyClient extends j_2<com.google.android.gms.auth.api.c_2> {
    /**
     * Returns a task with a string value from the proxy.
     */
    @NonNull
    @PublicApi
    k_2<String> fetchProxyInfo();

    /**
     * Perform the given request through the proxy
     *
     * @param request The request to complete
     * @return A task with the response of the request
     */
    @NonNull
    @PublicApi
    k_2<ProxyResponse> fetchProxyResponse(@NonNull ProxyRequest request);
}
