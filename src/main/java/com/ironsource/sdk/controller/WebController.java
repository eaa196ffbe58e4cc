/*
 * Posts ad init failures to the main looper instead of calling listeners on the reporting thread.
 * The controller holds one offerwall listener and a map from product type to per-product listener.
 * onAdProductInitFailed packs the type, product info and message into an InitFailureReport and
 * posts it. When the report runs, it chooses offerwall or per-product delivery by type and reads
 * the controller's listeners at that moment.
 */
package com.ironsource.sdk.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import com.ironsource.sdk.data.AdEnums.ProductType;
import com.ironsource.sdk.data.AdProductInfo;
import com.ironsource.sdk.listeners.OfferwallListener;
import com.ironsource.sdk.listeners.product.AdProductListener;
import java.util.Map;

/** Hands ad events to the caller's listeners on the main thread. */
public class WebController {
   /**
    * Log tag for the debug line written before per-product delivery.
    */
   String tag = "WebController";
   OfferwallListener offerwallListener;
   /**
    * Per-product listeners keyed by type; a type missing from the map looks up as null, and the
    * report then only logs.
    */
   private Map<ProductType, AdProductListener> productListeners;

   public WebController(OfferwallListener offerwallListener, Map<ProductType, AdProductListener> productListeners) {
      this.offerwallListener = offerwallListener;
      this.productListeners = productListeners;
   }

   /**
    * Static accessor through which the nested report reads the private listener map when it runs.
    */
   static AdProductListener getProductListener(WebController controller, ProductType adType) {
      return controller.productListeners.get(adType);
   }

   public void onAdProductInitFailed(ProductType adType, AdProductInfo productInfo, String errorMessage) {
      // A new main-looper Handler is made on each call and the post returns at once, so listeners
      // run later on the main thread, in posting order for posts from one thread.
      new Handler(Looper.getMainLooper()).post(new InitFailureReport(this, adType, productInfo, errorMessage));
   }

   /**
    * Runnable that reports an ad init failure to the listener matching the product type captured at
    * construction.
    */
   static final class InitFailureReport implements Runnable {
      private WebController controller;
      private com.ironsource.sdk.data.AdEnums.ProductType adType;
      private com.ironsource.sdk.data.AdProductInfo productInfo;
      private String errorMessage;

      InitFailureReport(WebController controller, com.ironsource.sdk.data.AdEnums.ProductType adType, com.ironsource.sdk.data.AdProductInfo productInfo, String errorMessage) {
         this.controller = controller;
         this.adType = adType;
         this.productInfo = productInfo;
         this.errorMessage = errorMessage;
      }

      @Override
      public final void run() {
         // Rewarded video, interstitial and banner failures go to the per-product listener, but only
         // when an instance name is present; otherwise nothing is reported. Offerwall types go to the
         // offerwall listener, and any other type is dropped silently.
         if(com.ironsource.sdk.data.AdEnums.ProductType.RewardedVideo != this.adType && com.ironsource.sdk.data.AdEnums.ProductType.Interstitial != this.adType && com.ironsource.sdk.data.AdEnums.ProductType.Banner != this.adType) {
            if(com.ironsource.sdk.data.AdEnums.ProductType.OfferWall == this.adType) {
               this.controller.offerwallListener.onOfferwallInitFail(this.errorMessage);
            } else if(com.ironsource.sdk.data.AdEnums.ProductType.OfferWallCredits == this.adType) {
               this.controller.offerwallListener.onGetOWCreditsFailed(this.errorMessage);
            }
         } else if(this.productInfo != null && !TextUtils.isEmpty(this.productInfo.instanceName)) {
            com.ironsource.sdk.listeners.product.AdProductListener productListener = WebController.getProductListener(this.controller, this.adType);
            // For Banner, instance "main" and message "!", the log reads onAdProductInitFailed
            // (message:!)(Banner).
            StringBuilder message = new StringBuilder();
            message.append("onAdProductInitFailed (message:");
            message.append(this.errorMessage);
            message.append(")(");
            message.append(this.adType);
            message.append(")");
            Log.d(this.controller.tag, message.toString());
            // The failure is logged even when no listener exists for this type.
            if(productListener != null) {
               productListener.onAdProductInitFailed(this.adType, this.productInfo.instanceName, this.errorMessage);
            }
         }

      }
   }
}
