/*
 * Immutable snapshot of the game's current role, set once through the constructor and read through
 * getters; the tests expect the agent to reuse it for payment and behaviour reports.
 */
package com.pellalix.channelagent;

/** The game's current role, as handed to OnUserInfoGet. */
public class UserInfo {
    private final long roleId, diamond;
    private final int roleLevel, zoneId, vip;
    private final String roleName, zoneName, roleCreateTime;

    /**
     * The parameter order differs from the field declarations and mixes long and int values, so
     * check call sites: (7, "Hero", 12, 3, "S3", 2, 500, "1700000000") gives role id 7, level 12,
     * zone 3, vip 2 and diamond 500.
     */
    public UserInfo(long roleId, String roleName, int roleLevel, int zoneId, String zoneName, int vip, long diamond, String roleCreateTime) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.vip = vip;
        this.diamond = diamond;
        this.roleCreateTime = roleCreateTime;
    }

    public long GetRoleId() { return roleId; }

    public String GetRoleName() { return roleName; }

    public int GetRoleLevel() { return roleLevel; }

    public int GetZoneId() { return zoneId; }

    public String GetZoneName() { return zoneName; }

    public int GetVip() { return vip; }

    public long GetDiamond() { return diamond; }

    public String GetRoleCreateTime() { return roleCreateTime; }
}
