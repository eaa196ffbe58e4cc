/*
 * Checks under Robolectric which init failures reach which listener. Every callback appends to one
 * string, which is compared after the main looper drains.
 */
package com.ironsource.sdk.controller;

import static com.ironsource.sdk.data.AdEnums.ProductType.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.ironsource.sdk.data.AdProductInfo;
import com.ironsource.sdk.listeners.OfferwallListener;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sends init failures through a WebController to this test's listeners. */
@RunWith(RobolectricTestRunner.class)
public class WebControllerTest implements OfferwallListener {
   /**
    * Callbacks append here in delivery order, so the final value records both which reports
    * arrived and in what order.
    */
   private String heard = "";

   public void onOfferwallInitFail(String errorMessage) {
      this.heard += "offerwall" + errorMessage;
   }

   public void onGetOWCreditsFailed(String errorMessage) {
      this.heard += "credits" + errorMessage;
   }

   @Test
   public void initFailureReachesTheListenerOfItsType() {
      WebController controller = new WebController(this, Collections.singletonMap(Banner, (adType, instanceName, errorMessage) -> this.heard += adType + instanceName + errorMessage));
      AdProductInfo main = new AdProductInfo("main");
      // Empty instance name, so this report is dropped and adds nothing.
      controller.onAdProductInitFailed(Banner, new AdProductInfo(""), "!");
      // The map has no RewardedVideo listener, so this failure is only logged.
      controller.onAdProductInitFailed(RewardedVideo, main, "!");
      controller.onAdProductInitFailed(OfferWall, main, "!");
      controller.onAdProductInitFailed(OfferWallCredits, main, "!");
      controller.onAdProductInitFailed(Banner, main, "!");
      // The posted reports run only now, in the order they were posted.
      idleMainLooper();
      assertEquals("offerwall!credits!Bannermain!", this.heard);
   }
}
