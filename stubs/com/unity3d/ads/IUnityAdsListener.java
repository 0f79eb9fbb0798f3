/*
 * Stand-in for the Unity Ads SDK's listener (the SDK is not served): told when a shown ad finishes.
 */
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);
}
