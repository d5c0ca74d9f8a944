/*
 * Handles the one-time remove-ads purchase through the Play Billing library.
 * startBillingConnection builds a new BillingClient and keeps it, and the listener, in shared
 * companion state. Once setup succeeds it restores an owned purchase, reports price and ownership,
 * or launches the purchase flow, depending on type. Results from the store arrive in
 * onPurchasesUpdated, which acknowledges the purchase, saves it to preferences and notifies the
 * listener. reportFailure turns error codes into messages. A launch counter in preferences,
 * compared with a remote frequency, decides when checkInAppPurchaseBottomFragment opens the
 * purchase sheet.
 */
package com.dorneto.water.reminder.inAppBilling

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils
import com.dorneto.water.reminder.utils.AppLog
import com.valrato.water.reminder.tracker.R

class AppPurchase {
    companion object {
        const val TAG = "AppPurchase"
        /**
         * The only product this code queries, matches or saves. Purchases of any other product are
         * skipped.
         */
        const val PRODUCT_ID = "remove_ads_lifetime"
        /**
         * Preference key for the launches counted since the counter last opened the sheet.
         */
        private const val KEY_POPUP_COUNTER = "In_App_Purchase_PopUp_Counter"

        /**
         * Replaced on every startBillingConnection. Acknowledgement in onPurchasesUpdated goes
         * through whichever client was built last.
         */
        var billingClient: BillingClient? = null
        var purchasePopUpFrequency: String = ""
        /**
         * Shared by every callback below. Each new connection replaces it, so only the latest
         * caller hears results.
         */
        private var listener: OnAppPurchaseListener? = null

        /**
         * onPurchaseHidePurchased receives true when no owned purchase of the product was found.
         */
        interface OnAppPurchaseListener {
            fun onPurchaseCallHomeScreen()
            fun onPurchasePending(errorMsg: String?)
            fun onPurchaseFailed(errorMsg: String?)
            fun onPurchaseCancel(errorMsg: String?)
            fun onPurchaseUpdatePrice(price: String?)
            fun onPurchaseHidePurchased(isShow: Boolean)
        }

        /** type 0 restores an owned purchase, 1 shows price and ownership, 2 starts the purchase flow. */
        fun startBillingConnection(type: Int, activity: Activity?, listener: OnAppPurchaseListener?) {
            // With a null activity nothing starts, and the previous client and listener stay in
            // place.
            if (activity == null) return
            this.listener = listener
            // The application context is what the purchases listener captures, so the client keeps
            // no reference to the activity.
            val context = activity.applicationContext
            val client = BillingClient.newBuilder(context)
                .setListener { result, purchases -> onPurchasesUpdated(context, result, purchases) }
                .enablePendingPurchases()
                .build()
            billingClient = client
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // A failed setup queries nothing and does not tell the listener.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        AppLog.e("$TAG billing setup failed ${billingResult.responseCode}")
                        return
                    }
                    // A type other than 0, 1 or 2 connects but queries nothing.
                    when (type) {
                        // Restore only sets the flag. Finding nothing owned leaves the stored flag
                        // as it was.
                        0 -> queryOwned(client) { owned -> if (owned != null) savePurchase(context, owned) }
                        1 -> {
                            // The ownership and price queries run at the same time, and their
                            // callbacks can arrive in either order.
                            queryOwned(client) { owned -> listener?.onPurchaseHidePurchased(owned == null) }
                            queryProduct(context, client, null)
                        }
                        2 -> queryProduct(context, client, activity)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    AppLog.e("$TAG billing service disconnected")
                }
            })
        }

        /**
         * Hands back the first PURCHASED purchase of the product, or null. A PENDING purchase
         * counts as null. On a non-OK query, onResult is not called at all.
         */
        private fun queryOwned(client: BillingClient, onResult: (Purchase?) -> Unit) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
            client.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    onResult(purchases.firstOrNull {
                        it.products.contains(PRODUCT_ID) && it.purchaseState == Purchase.PurchaseState.PURCHASED
                    })
                }
            }
        }

        /** Reports the price; with an activity, launches the purchase flow for the product. */
        private fun queryProduct(context: Context, client: BillingClient, activity: Activity?) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            client.queryProductDetailsAsync(params) { result, detailsList ->
                val details = detailsList.firstOrNull()
                // A missing product is reported only in purchase mode. The price-only query stays
                // silent.
                if (result.responseCode != BillingClient.BillingResponseCode.OK || details == null) {
                    if (activity != null) reportFailure(context, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                    return@queryProductDetailsAsync
                }
                // The price is null when the product has no one-time offer details.
                listener?.onPurchaseUpdatePrice(details.oneTimePurchaseOfferDetails?.formattedPrice)
                if (activity == null) return@queryProductDetailsAsync
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
                ).build()
                // This only opens the store sheet. The outcome arrives later in
                // onPurchasesUpdated.
                val launch = client.launchBillingFlow(activity, flowParams)
                if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
                    reportFailure(context, launch.responseCode)
                }
            }
        }

        private fun onPurchasesUpdated(context: Context, result: BillingResult, purchases: List<Purchase>?) {
            // Non-OK results, including USER_CANCELED, are turned into listener messages by
            // reportFailure.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                reportFailure(context, result.responseCode)
                return
            }
            purchases?.filter { it.products.contains(PRODUCT_ID) }?.forEach { purchase ->
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // Acknowledges only once, and the result is only logged. Saving and the
                        // home-screen callback go ahead without waiting for it.
                        if (!purchase.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build()
                            billingClient?.acknowledgePurchase(params) { ack ->
                                AppLog.e("$TAG acknowledgePurchase ${ack.responseCode}")
                            }
                        }
                        savePurchase(context, purchase)
                        listener?.onPurchaseCallHomeScreen()
                    }
                    Purchase.PurchaseState.PENDING -> listener?.onPurchasePending(
                        context.getString(R.string.purchase_pending_please_complete_transaction)
                    )
                    else -> listener?.onPurchaseFailed(context.getString(R.string.purchase_status_unknown))
                }
            }
        }

        /**
         * USER_CANCELED goes to onPurchaseCancel. Every other code goes to onPurchaseFailed, with
         * its own message or the generic unknown-status one.
         */
        private fun reportFailure(context: Context, responseCode: Int) {
            when (responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED ->
                    listener?.onPurchaseCancel(context.getString(R.string.purchase_canceled))
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                    listener?.onPurchaseFailed(context.getString(R.string.already_purchased))
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE ->
                    listener?.onPurchaseFailed(context.getString(R.string.purchase_item_not_found))
                else -> listener?.onPurchaseFailed(context.getString(R.string.purchase_status_unknown))
            }
        }

        /**
         * Sets the flag that AppAdmob.isAdRemoved and checkInAppPurchaseBottomFragment read, and
         * stores the first product id of the purchase.
         */
        private fun savePurchase(context: Context, purchase: Purchase) {
            val prefs = SharedPreferenceUtils.getInstance(context)
            prefs.putBoolean(SharedPreferenceUtils.KEY_Ad_Remove_Count, true)
            prefs.putString(SharedPreferenceUtils.KEY_Subscription_Product_id, purchase.products.first())
        }

        /** Counts app launches for the purchase pop-up. */
        fun setPurchasePopUpCounter(activity: Activity?) {
            if (activity == null) return
            val prefs = SharedPreferenceUtils.getInstance(activity)
            // Adds one per call, so a count of 2 becomes 3.
            prefs.putInt(KEY_POPUP_COUNTER, prefs.getInt(KEY_POPUP_COUNTER) + 1)
        }

        /** Opens the sheet while unpaid once the launch count reaches the remote-config frequency. */
        fun checkInAppPurchaseBottomFragment(activity: AppCompatActivity?) {
            if (activity == null) return
            val prefs = SharedPreferenceUtils.getInstance(activity)
            if (prefs.getBoolean(SharedPreferenceUtils.KEY_Ad_Remove_Count, false)) return
            // A missing or non-numeric remote value returns here, so the sheet never opens by
            // count. A frequency of 0 or below is also skipped by the check that follows.
            val frequency = prefs.getString("android_in_app_purchase_popup")?.toIntOrNull() ?: return
            // For example, with a frequency of "3": a counter of 2 does nothing, while a counter
            // of 3 resets to 0 and opens the sheet.
            if (frequency > 0 && prefs.getInt(KEY_POPUP_COUNTER) >= frequency) {
                prefs.putInt(KEY_POPUP_COUNTER, 0)
                openInAppPurchaseBottomFragment(activity)
            }
        }

        fun openInAppPurchaseBottomFragment(activity: AppCompatActivity?) {
            if (activity == null) return
            // show commits a fragment transaction, which throws IllegalStateException once the
            // activity's state is saved. That case is logged and no sheet opens.
            try {
                InAppPurchaseBottomFragment().show(activity.supportFragmentManager, InAppPurchaseBottomFragment.TAG)
            } catch (e: IllegalStateException) {
                AppLog.e("$TAG openInAppPurchaseBottomFragment $e")
            }
        }
    }
}
