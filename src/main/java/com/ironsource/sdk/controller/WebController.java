package com.ironsource.sdk.controller;

import android.os.Handler;
import android.os.Looper;
import com.ironsource.sdk.data.AdEnums.ProductType;
import com.ironsource.sdk.data.AdProductInfo;
import com.ironsource.sdk.listeners.OfferwallListener;
import com.ironsource.sdk.listeners.product.AdProductListener;
import java.util.Map;

/** Hands ad events to the caller's listeners on the main thread. */
public class WebController {
   String tag = "WebController";
   OfferwallListener offerwallListener;
   private Map<ProductType, AdProductListener> productListeners;

   public WebController(OfferwallListener offerwallListener, Map<ProductType, AdProductListener> productListeners) {
      this.offerwallListener = offerwallListener;
      this.productListeners = productListeners;
   }

   static AdProductListener getProductListener(WebController controller, ProductType adType) {
      return controller.productListeners.get(adType);
   }

   public void onAdProductInitFailed(ProductType adType, AdProductInfo productInfo, String errorMessage) {
      new Handler(Looper.getMainLooper()).post(new WebController$2(this, adType, productInfo, errorMessage));
   }
}
