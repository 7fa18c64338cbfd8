/*
 * Acts as a mediation adapter whose initialization does nothing, so no ad network gets set up.
 */
package com.sdk.ad;

import android.content.Context;

import com.sdk.ad.mediation.MediationAdapter;

import unnamed.AdInitConfig;

public class MockedAdSdkImpl extends MediationAdapter {

    @Override
    public void initialize(Context context, AdInitConfig initConfig) {
        // DO NOTHING
    }
}
