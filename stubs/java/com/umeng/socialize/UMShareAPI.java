// Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI): the called members only. Sharing itself
// goes to Android's share sheet (com.jalriria.component.share.utils.OsShareUtils), so no result comes back here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
