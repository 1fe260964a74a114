package com.ihsanbal.logging;

import okhttp3.Request;

/**
 * Gives the JSON body that LoggingInterceptor returns for a request while mock mode is on.
 */
public interface MockResponder {
    String respond(Request request);
}
