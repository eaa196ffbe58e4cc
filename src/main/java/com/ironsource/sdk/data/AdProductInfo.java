/*
 * Holds the instance name that per-product failure delivery requires.
 */
package com.ironsource.sdk.data;

/** An ad product instance. */
public class AdProductInfo {
   public String instanceName;

   public AdProductInfo(String instanceName) {
      this.instanceName = instanceName;
   }
}
