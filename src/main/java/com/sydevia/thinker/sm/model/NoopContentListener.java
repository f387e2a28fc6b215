/*
 * Listener for the favorite and good requests that InteractCache sends; both callbacks do nothing,
 * so request progress and results are ignored.
 */
package com.sydevia.thinker.sm.model;

import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.page.ContentListener;

class NoopContentListener implements ContentListener {
    final InteractCache cache;
    NoopContentListener(InteractCache c) {
        cache = c;
    }

    @Override
    public void onProgress(int type, int articleType) {
    }

    @Override
    public void onResult(long id, int status, RequestType result, Object context) {
    }
}
