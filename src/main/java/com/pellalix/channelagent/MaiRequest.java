package com.pellalix.channelagent;

/** A purchase the game asks for: its order id, the money and the in-game currency amount. */
public class MaiRequest {
    private final String orderId;
    private final int moneyAmount, currencyAmount;

    public MaiRequest(String orderId, int moneyAmount, int currencyAmount) {
        this.orderId = orderId;
        this.moneyAmount = moneyAmount;
        this.currencyAmount = currencyAmount;
    }

    public String GetOrderId() { return orderId; }

    public int GetMoneyAmount() { return moneyAmount; }

    public int GetCurrencyAmount() { return currencyAmount; }
}
