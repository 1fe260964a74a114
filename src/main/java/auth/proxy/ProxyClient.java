package auth.proxy;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

/**
 * Client interface for Auth Proxy
 */
@ShowFirstParty
@KeepForSdk
public interface ProxyClient extends HasApiKey<AuthProxyOptions> {
    /**
     * Returns a task with a string value from the proxy.
     */
    @NonNull
    @KeepForSdk
    Task<String> fetchProxyInfo();

    /**
     * Perform the given request through the proxy
     *
     * @param request The request to complete
     * @return A task with the response of the request
     */
    @NonNull
    @KeepForSdk
    Task<ProxyResponse> fetchProxyResponse(@NonNull ProxyRequest request);
}
