/*
 * Callback pair for a request: progress as written versus total, then the final result with its
 * id, code, type and message.
 */
package com.sydevia.thinker.sm.page;

import com.a.a.proto.RequestType;

public abstract interface ContentListener {
    public abstract void onProgress(int writed, int total);

    public abstract void onResult(long id, int retcode, RequestType type,
            Object message);
}
