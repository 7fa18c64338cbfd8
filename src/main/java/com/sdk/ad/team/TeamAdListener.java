package com.sdk.ad.team;

/**
 *team ad load listener
 */

public interface TeamAdListener {
    /**
     * Called with a code and message when the team ad fails to load; adTeamDidLoad is called on
     * success.
     */
    void adTeamOnError(int errorCode, String message);

    void adTeamDidLoad();
}
