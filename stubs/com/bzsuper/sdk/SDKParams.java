// Stand-in for the host SDK's channel parameters.
package com.bzsuper.sdk;

import java.util.HashMap;
import java.util.Map;

public class SDKParams {
	private final Map<String, String> params = new HashMap<>();

	public SDKParams put(String key, String value) {
		params.put(key, value);
		return this;
	}

	public String getString(String key) {
		return params.get(key);
	}

	public int getInt(String key) {
		return Integer.parseInt(params.get(key));
	}
}
