// Stand-in for the PremiumHelper SDK's AcknowledgePurchaseWorker (com.telriro.premiumhelper, not served;
// WorkManager is not in this build): acknowledges the stored active purchases in a coroutine.
package com.telriro.premiumhelper

import android.app.Application
import com.telriro.premiumhelper.util.AutoAcknowledgeCallback
import com.telriro.premiumhelper.util.acknowledgeOnePurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AcknowledgePurchaseWorker {
    fun schedule(application: Application) {
        val billing = PremiumHelper.getInstance().billing
        billing.log.d("Acknowledging purchases of ${application.packageName}")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = billing.billingConnection.connect()
                billing.activePurchases.map { it.purchase }.filterNot { it.isAcknowledged }.forEach {
                    AutoAcknowledgeCallback(billing, it)(billing.acknowledgeOnePurchase(client, it))
                }
            } catch (e: Exception) {
                billing.log.e(e)
            }
        }
    }
}
