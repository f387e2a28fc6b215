package com.sydevia.thinker.sm.model;

/**
 * The constructor turns notification and sync on and zeroes both times.
 */
public class UserInfo2 {
    public int status;
    public boolean notifyEnabled;
    public long loginTime;
    public long logoutTime;
    public boolean syncEnabled;
    public boolean completed;
    public boolean toComment;
    public long relateId;
    public long targetId;
    public int platformCode;

    public UserInfo2() {
        notifyEnabled = true;
        loginTime = 0L;
        logoutTime = 0L;
        syncEnabled = true;
    }
}
