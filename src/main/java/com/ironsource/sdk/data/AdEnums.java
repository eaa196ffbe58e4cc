/*
 * Product types that select how an init failure is routed.
 */
package com.ironsource.sdk.data;

/** Ad enums. */
public class AdEnums {
   public enum ProductType { RewardedVideo, Interstitial, OfferWall, OfferWallCredits, Banner }
}
