/*
 * Shows a bottom-sheet offer for an in-app purchase and reacts to billing results delivered
 * through AppPurchase's listener interface. On view creation it reads a stored purchased flag and
 * product id from SharedPreferenceUtils, then opens a billing connection if the network is up. The
 * purchase and restore buttons re-read that flag before acting, and the flag is read and written
 * under one preference key. AppPurchase callbacks update the price text, toggle the purchase
 * button, show an alert for pending, failed or cancelled purchases, or restart MainActivity on
 * success. The billing connection is ended when the fragment is destroyed.
 */
package com.dorneto.water.reminder.inAppBilling

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.valrato.water.reminder.tracker.R
import com.valrato.water.reminder.tracker.databinding.BsdInAppPurchaseBinding
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils
import com.dorneto.water.reminder.ui.activity.MainActivity
import com.dorneto.water.reminder.utils.AppLog
import com.dorneto.water.reminder.utils.AppTextUtils
import com.dorneto.water.reminder.utils.FBAnalytics
import com.dorneto.water.reminder.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes itself as the listener to AppPurchase.startBillingConnection, so the callback overrides
 * below are how billing results reach this sheet.
 */
class InAppPurchaseBottomFragment() : BottomSheetDialogFragment(),
    AppPurchase.Companion.OnAppPurchaseListener {
    companion object {
        const val TAG = "InAppPurchaseBottomFragment"
    }

    /**
     * Null until onCreateView inflates it; every access uses a safe call.
     */
    private var viewBinding: BsdInAppPurchaseBinding? = null
    /**
     * Cached from preferences, but refreshed before each purchase or restore decision.
     */
    private var isAlreadyPurchase: Boolean = false
    private var displayProductId: String? = null
    /**
     * Kept so a second restore tap can cancel a delay that is still pending.
     */
    private var timer: Timer? = null
    /**
     * Milliseconds passed to Timer.schedule, so restore completes one second after the tap.
     */
    private val RESTORE_DELAY = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog is built with this theme before onCreateView runs.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BsdInAppPurchaseBinding.inflate(layoutInflater);
        // A DialogFragment creates its dialog before onCreateView, so `dialog` is present here.
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Uses the full screen height in pixels as the peek height so the sheet cannot rest
            // half-open.
            d.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        return viewBinding?.root
    }

    private fun getSharedPrefValues() {
        FBAnalytics.onFirebaseEventLog(requireContext(), "subscription_page_visit")
        isAlreadyPurchase = getPurchaseValueFromPref()
        displayProductId = SharedPreferenceUtils.getInstance(requireContext())
            .getString("Subscription_Product_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read first so the visibility choice below uses the current stored flag.
        getSharedPrefValues()

        if (ViewUtils.isNetworkAvailable(requireContext())) {
            AppPurchase.startBillingConnection(1, activity, this)
        } else {
            ViewUtils.showAlertDialog_InterNet(requireContext())
        }
        // An already purchased user gets no purchase button, leaving only restore and not-now.
        if (isAlreadyPurchase) {
            viewBinding?.txtPurchase?.visibility = View.GONE
        } else {
            viewBinding?.txtPurchase?.visibility = View.VISIBLE
        }

        viewBinding?.txtPurchase?.setOnClickListener {
            purchase()
        }
        viewBinding?.txtNotNow?.setOnClickListener {
            dialog?.dismiss()
        }
        viewBinding?.txtRestore?.setOnClickListener {
            restorePurchase()
        }
    }

    /**
     * Restores only when both a product id and the purchased flag are stored. Otherwise it falls
     * through to the same path as tapping purchase.
     */
    private fun restorePurchase() {
        displayProductId = SharedPreferenceUtils.getInstance(requireContext())
            .getString("Subscription_Product_id")
        isAlreadyPurchase = getPurchaseValueFromPref()

        if (!AppTextUtils.isTextNullOrEmpty(displayProductId) && isAlreadyPurchase) {
            if (AppTextUtils.isNotNullOrEmptyText(displayProductId) || isAlreadyPurchase) {
                // Cancelling first means repeated taps leave a single pending restore instead of
                // several restarts of MainActivity.
                timer?.cancel()
                val task = object : TimerTask() {
                    override fun run() {
                        timer?.cancel()
                        // TimerTask runs on the timer's background thread, so the UI and activity
                        // work is posted to the main thread. If the fragment is detached,
                        // `activity` is null and the work is skipped.
                        activity?.runOnUiThread {
                            FBAnalytics.onFirebaseEventLog(
                                requireContext(),
                                "subscription_in_app_restored_click"
                            )
                            savePurchaseValueToPref(true)
                            callMainActivity()
                        }
                    }
                }
                timer = Timer()
                timer!!.schedule(task, RESTORE_DELAY.toLong())
            } else {
                FBAnalytics.onFirebaseEventLog(
                    requireContext(),
                    "subscription_in_app_already_purchased"
                )
                complain(resources.getString(R.string.finished_sub))

            }
        } else {
            // Triggers the purchase listener set in onViewCreated, which runs purchase().
            viewBinding?.txtPurchase?.performClick()
        }
    }

    /**
     * Re-reads the flag so a purchase completed earlier in this session is not bought twice.
     */
    private fun purchase() {
        isAlreadyPurchase = getPurchaseValueFromPref()
        if (isAlreadyPurchase) {
            FBAnalytics.onFirebaseEventLog(
                requireContext(),
                "subscription_in_app_already_purchased"
            )
            complain(resources.getString(R.string.finished_sub))
        } else {
            FBAnalytics.onFirebaseEventLog(requireContext(), "subscription_in_app_purchase_click")
            AppPurchase.startBillingConnection(2, activity, this)
        }
    }

    /**
     * message.toString() turns a null message into the text "null", so alert still shows it.
     */
    private fun complain(message: String?) {
        AppLog.e("$TAG **** Error: $message")
        alert(message.toString())
    }

    /**
     * Returns early on empty text or a detached fragment. The dialog is built on the Main
     * dispatcher, so callers on any thread can use it. It is attached to the activity, so it stays
     * visible after the sheet is dismissed.
     */
    private fun alert(message: String?) {
        if (AppTextUtils.isTextNullOrEmpty(message)) return
        if (activity == null) return
        try {
            CoroutineScope(Dispatchers.Main).launch {
                val bld = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                bld.setIcon(R.mipmap.ic_launcher)
                bld.setTitle(getString(R.string.app_name))
                bld.setMessage(message)
                bld.setNeutralButton(
                    getString(R.string.dailog_ok),
                    null
                )
                bld.create()?.show()
                dialog?.dismiss()
                AppLog.e("$TAG Showing alert dialog: $message")
            }
        } catch (e: Exception) {
            AppLog.e("$TAG alert $e")
        }
    }

    /**
     * Success path: closes the sheet, confirms with a toast, logs the event and restarts
     * MainActivity.
     */
    override fun onPurchaseCallHomeScreen() {
        if (activity == null) return
        try {
            CoroutineScope(Dispatchers.Main).launch {
                dialog?.dismiss()
                Toast.makeText(activity, getString(R.string.item_purchased), Toast.LENGTH_SHORT).show()
                FBAnalytics.onFirebaseEventLog(activity, "subscription_in_app_purchased")
                callMainActivity()
            }
        } catch (e: Exception) {
            AppLog.e("$TAG call_MainActivity  $e")
        }
    }

    /**
     * Pending, failed and cancelled results all end in the same logged alert.
     */
    override fun onPurchasePending(errorMsg: String?) {
        complain(errorMsg)
    }

    override fun onPurchaseFailed(errorMsg: String?) {
        complain(errorMsg)
    }

    override fun onPurchaseCancel(errorMsg: String?) {
        complain(errorMsg)
    }

    /**
     * Switches to the Main dispatcher before touching the view, since the price text is a UI
     * change.
     */
    override fun onPurchaseUpdatePrice(price: String?) {
        try {
            CoroutineScope(Dispatchers.Main).launch {
                viewBinding?.txtLifetimePrice?.text = price
            }
        } catch (e: Exception) {
            AppLog.e("$TAG onPurchaseUpdatePrice  $e")
        }
    }

    /**
     * True shows the purchase button and false hides it.
     */
    override fun onPurchaseHidePurchased(isShow: Boolean) {
        if (isShow) {
            viewBinding?.txtPurchase?.visibility = View.VISIBLE
        } else {
            viewBinding?.txtPurchase?.visibility = View.GONE
        }
    }

    /**
     * Returns false when the key has never been written, so new installs count as not purchased.
     */
    private fun getPurchaseValueFromPref(): Boolean {
        return SharedPreferenceUtils.getInstance(requireContext())
            .getBoolean("Ad_Remove_Count", false)
    }

    private fun savePurchaseValueToPref(value: Boolean) {
        SharedPreferenceUtils.getInstance(requireContext()).putBoolean("Ad_Remove_Count", value)

    }

    /**
     * CLEAR_TASK with NEW_TASK starts MainActivity as the only activity in a fresh task.
     * finishAffinity then closes the hosting activity and others of its affinity.
     */
    private fun callMainActivity() {
        AppLog.e("$TAG  callMainActivity  ")
        try {
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity?.finishAffinity()
        } catch (e: Exception) {
            AppLog.e("$TAG call_MainActivity  $e")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // AppPurchase holds the client statically; the safe call skips it when no connection
            // was made, and errors are only logged.
            AppPurchase.billingClient?.endConnection()
        } catch (e: Exception) {
            AppLog.e("$TAG onDestroy responseCode getBillingClient $e")
        }

    }

}
