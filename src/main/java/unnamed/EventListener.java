/*
 * Callback contract for analytics events: either typed fields with placement and target ids, or a
 * named event with optional JSON parameters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {

    void onEvent(@NonNull String currentTypeExplain, @NonNull String behaviorTypeExplain, String appID, long placementId, long targetId, String extra);


    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);


}
