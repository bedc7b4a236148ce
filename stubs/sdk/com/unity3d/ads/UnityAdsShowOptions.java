// Stand-in for the Unity Ads SDK, which no package registry serves: see README.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
