// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): log sink.
package com.bytedance.applog;

public interface ILogger {

    void log(String content, Throwable throwable);
}
