// Stand-in for the PremiumHelper SDK's Offer (com.telriro.premiumhelper, not served): a Play Billing product.
package com.telriro.premiumhelper

import com.android.billingclient.api.SkuDetails

data class Offer(val sku: String, val skuType: String, val skuDetails: SkuDetails?)
