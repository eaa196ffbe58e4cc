/*
 * Receives per-product init failures with the type, instance name and message.
 */
package com.ironsource.sdk.listeners.product;

import com.ironsource.sdk.data.AdEnums;

/** Ad product listener. */
public interface AdProductListener {
   void onAdProductInitFailed(AdEnums.ProductType adType, String instanceName, String errorMessage);
}
