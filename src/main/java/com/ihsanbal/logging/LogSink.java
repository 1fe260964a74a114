/*
 * Destination for log lines. DEFAULT forwards the message and priority to OkHttp's Platform logger
 * and ignores the tag.
 */
package com.ihsanbal.logging;

import okhttp3.internal.platform.Platform;

public interface LogSink {
    LogSink DEFAULT = new LogSink(){
        @Override
        public void log(int priority, String tag, String message) {
            Platform.get().log(message, priority, null);
        }
    };

    void log(int priority, String tag, String message);
}
