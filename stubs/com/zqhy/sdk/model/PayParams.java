// Stand-in for the platform's order.
package com.zqhy.sdk.model;

public class PayParams {
	public String extendsinfo, username, token, serverid, servername, role_id, role_name, product_name;
	public int amount;

	@Override
	public String toString() {
		return "extendsinfo=" + extendsinfo + " " + username + " " + token + " server=" + serverid + " "
				+ servername + " amount=" + amount + " role=" + role_id + " " + role_name + " product=" + product_name;
	}
}
