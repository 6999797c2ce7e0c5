/*
 * Stand-in for the Play Billing Library's record of a paid purchase; the billing stand-in makes none.
 */
package com.android.billingclient.api;

public class Purchase {
}
