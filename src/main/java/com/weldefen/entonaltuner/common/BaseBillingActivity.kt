/*
 * Connects to Google Play Billing for a single in-app upgrade product, and only while the pro flag
 * is not yet stored. Lifecycle methods open and close the connection. Once setup succeeds, the
 * code restores any existing upgrade purchase and then fetches the product price for the subclass.
 * A new purchase goes from upgradeToPro through onPurchasesUpdated and handlePurchase, then to
 * acknowledgement, and its token is saved once the acknowledgement succeeds. The shared fields
 * upgradePurchase and skuUpgradeDetails carry state between these asynchronous callbacks.
 */
package com.weldefen.entonaltuner.common

import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.data.LocalDataStorage
import com.weldefen.entonaltuner.ui.info.InfoDialogFragment

/**
 * Every purchase and product lookup matches against this product id.
 */
private const val SKU_UPGRADE = "pro_upgrade1"

abstract class BaseBillingActivity : BaseActivity(), PurchasesUpdatedListener, BillingClientStateListener,
    AcknowledgePurchaseResponseListener {

    private val localDataStorage: LocalDataStorage by lazy { (application as EntonalTunerApp).localDataStorage }

    /**
     * Stays null until the product details query succeeds and contains this product.
     */
    private var skuUpgradeDetails: SkuDetails? = null
    /**
     * Must be assigned before an acknowledgement is requested, because
     * onAcknowledgePurchaseResponse reads this field instead of taking a purchase argument.
     */
    private lateinit var upgradePurchase: Purchase
    /**
     * Stays uninitialized when the pro flag is already set, which is why onStart and onStop check
     * isInitialized first.
     */
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The billing client is only needed while the pro version is not unlocked
        if (!localDataStorage.isProVersion) {
            billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build()
        }
    }

    override fun onStart() {
        super.onStart()
        // A successful connection reports back through onBillingSetupFinished, since this activity
        // is the state listener.
        if (::billingClient.isInitialized && !billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Closing here means the next onStart reconnects and repeats the purchase restore and the
        // price lookup.
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // This call returns the in-app purchases already known to the Play Store client
            // without opening a purchase flow.
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the first purchase of the upgrade product with a non-empty token is used.
                // If it is already acknowledged, its token is saved directly. Otherwise it goes
                // through handlePurchase to be acknowledged.
                purchasesResult
                    .purchasesList
                    .firstOrNull { it.sku == SKU_UPGRADE }
                    ?.takeIf { !it.purchaseToken.isNullOrEmpty() }
                    ?.let { upgradePurchase ->
                        if (upgradePurchase.isAcknowledged) {
                            this.upgradePurchase = upgradePurchase
                            savePurchaseToken(this.upgradePurchase.purchaseToken)
                        } else {
                            handlePurchase(upgradePurchase)
                        }
                    }
            } else {
                // A failed purchase query shows an error, but the price lookup below still runs.
                showErrorDialog()
            }
            // The price is requested only after a successful setup, whatever the purchase query
            // returned.
            getProductDetails()
        }
    }

    /**
     * No retry happens here, and a new connection is only attempted on the next onStart.
     */
    override fun onBillingServiceDisconnected() {
        showErrorDialog()
    }

    private fun getProductDetails() {
        val skuList = listOf(SKU_UPGRADE)
        val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
        skuDetailsParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // A null list or a list without the product leaves the field null, so
                        // setupPrice receives null.
                        skuUpgradeDetails = skuDetailsList?.firstOrNull { it.sku == SKU_UPGRADE }
                        setupPrice(skuUpgradeDetails?.price)
                    }
                }
            })
    }

    /**
     * Receives the store-formatted price text, or null when the product details are unavailable.
     */
    abstract fun setupPrice(price: String?)

    fun upgradeToPro() {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuUpgradeDetails)
            .build()
        // The outcome comes back asynchronously through onPurchasesUpdated.
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Any other response code, such as a cancellation, is ignored without a message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val upgradePurchase = purchases.firstOrNull { it.sku == SKU_UPGRADE }
            if (upgradePurchase != null) {
                handlePurchase(upgradePurchase)
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as pending, are neither acknowledged nor saved here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            this.upgradePurchase = purchase
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The result arrives in onAcknowledgePurchaseResponse, because this activity is
                // the listener.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
            } else {
                savePurchaseToken(this.upgradePurchase.purchaseToken)
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The token is saved only after a successful acknowledgement, so a failed
            // acknowledgement stores nothing.
            savePurchaseToken(upgradePurchase.purchaseToken)
        }
    }

    private fun savePurchaseToken(token: String) {
        // Saving goes to the same storage whose isProVersion flag decides in onCreate whether a
        // billing client is built.
        localDataStorage.savePurchaseToken(token)
    }

    private fun showErrorDialog() {
        // The dismiss callback is empty, so closing the error dialog triggers nothing further. The
        // class name is used as the fragment tag.
        InfoDialogFragment.newInstance(getString(R.string.error_massage)) {
        }.show(supportFragmentManager, InfoDialogFragment::class.java.name)
    }
}
