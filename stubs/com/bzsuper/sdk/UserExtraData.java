// Stand-in for the host SDK's role data.
package com.bzsuper.sdk;

public class UserExtraData {
	public String serverID, serverName, roleID, roleName, roleLevel;
	public int dataType;

	public String getServerID() {
		return serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public String getRoleID() {
		return roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public int getDataType() {
		return dataType;
	}
}
