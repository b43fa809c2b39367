package com.talmeza.sentencemaster.sm.billing;

import android.content.Context;

/**
 * Stand-in for the app store's billing, which is not rebuilt here: nothing is ever bought, so
 * every check answers unpaid. Only a test may set it to paid.
 */
public class BillingManagerHelper {
    static boolean paid = false;

    public static boolean isPremium(Context context) {
        return paid;
    }

    public static boolean isFreePremiumOrPaidPremium(Context context) {
        return paid;
    }
}
