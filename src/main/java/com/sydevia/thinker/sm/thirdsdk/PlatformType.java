/*
 * Kinds of linked platform, with a NULL entry alongside SINA and TENCENT.
 */
package com.sydevia.thinker.sm.thirdsdk;

public enum PlatformType {
    NULL, SINA, TENCENT;
}
