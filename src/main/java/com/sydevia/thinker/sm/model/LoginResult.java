package com.sydevia.thinker.sm.model;

/**
 * What a login carries back to the page that asked for it. The constructor marks it completed (no
 * reply waits) and zeroes both ids.
 */
public class LoginResult {
    public int platformCode;
    public boolean completed;
    public long relateId;
    public long targetId;
    public boolean toComment;

    public LoginResult() {
        completed = true;
        relateId = 0L;
        targetId = 0L;
        toComment = true;
    }
}
