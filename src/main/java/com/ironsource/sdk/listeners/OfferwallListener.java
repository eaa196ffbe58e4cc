/*
 * Receives offerwall init and credits failures, each with its message.
 */
package com.ironsource.sdk.listeners;

/** Offerwall listener. */
public interface OfferwallListener {
   void onOfferwallInitFail(String errorMessage);
   void onGetOWCreditsFailed(String errorMessage);
}
