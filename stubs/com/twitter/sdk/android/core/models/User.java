// Stand-in for Twitter Kit's User model: the fields the project reads; not the real SDK.
package com.twitter.sdk.android.core.models;

public class User {
    public final String name;
    public final String idStr;
    public final String email;

    public User(String name, String idStr, String email) {
        this.name = name;
        this.idStr = idStr;
        this.email = email;
    }
}
