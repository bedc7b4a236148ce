// Stand-in for the IronSource mediation SDK, which no package registry serves: see README.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
