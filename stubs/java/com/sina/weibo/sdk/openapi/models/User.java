// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
	public String id, screen_name, profile_image_url;

	public static User parse(String json) {
		try {
			JSONObject o = new JSONObject(json);
			User u = new User();
			u.id = o.getString("id");
			u.screen_name = o.getString("screen_name");
			u.profile_image_url = o.getString("profile_image_url");
			return u;
		} catch (JSONException e) {
			return null;
		}
	}
}
