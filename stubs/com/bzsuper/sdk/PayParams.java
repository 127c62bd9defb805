// Stand-in for the host SDK's order.
package com.bzsuper.sdk;

public class PayParams {
	public String orderID, serverId, serverName, roleId, roleName, productName;
	public int price;

	public String getOrderID() {
		return orderID;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public int getPrice() {
		return price;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getProductName() {
		return productName;
	}
}
