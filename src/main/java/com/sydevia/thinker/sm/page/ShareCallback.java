/*
 * ContentListener for ShareManager whose result and progress callbacks both do nothing, so any
 * event sent to it is ignored.
 */
package com.sydevia.thinker.sm.page;

import com.a.a.proto.RequestType;

class ShareCallback implements ContentListener {
      final ShareManager manager;

      ShareCallback(ShareManager manager) {
            this.manager = manager;
      }

      @Override
      public void onResult(long id, int retCode, RequestType cmd, Object arg) {
      }

      @Override
      public void onProgress(int uploadProgress, int downprogress) {
      }
}
