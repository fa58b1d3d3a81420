/*
 * Single-method callback that hands the implementer a selected bank code string.
 */
package com.pellatia.cashier.interfaces;

public interface BankSelectListenser {
    void select(String bankCode);
}
