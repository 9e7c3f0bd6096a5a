// Stand-in for the MobileCore ad SDK's listener: ad services are not rebuilt here, so nothing
// calls it.
package com.ironsource.mobilcore;

public interface AdUnitEventListener {

    enum EVENT_TYPE {}

    void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType);
}
