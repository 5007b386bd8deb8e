/*
 * Holds a signed-in account's token, account id and user name as mutable fields, filled one by one
 * through setters and read by the game's listener.
 */
package com.pellalix.channelagent;

/** A signed-in account as the game receives it. */
public class LoginData {
    private String token, accountId, userName;

    public void SetToken(String token) { this.token = token; }

    public void SetAccountId(String accountId) { this.accountId = accountId; }

    public void SetUserName(String userName) { this.userName = userName; }

    public String GetToken() { return token; }

    public String GetAccountId() { return accountId; }

    public String GetUserName() { return userName; }
}
