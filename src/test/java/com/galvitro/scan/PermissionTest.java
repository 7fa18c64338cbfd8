/*
 * Exercises RegularizationService's permission flow on a plain FragmentActivity and plays the
 * system's part by hand. The open request is read from the shadow activity and answered through
 * the activity's own result dispatch. The callback records each outcome in results, and each test
 * compares that list, in order, with what it expects. setUp builds the activity with the app
 * theme, which the hint and failure dialogs need. It gets the service through ARouter, so it
 * depends on the route tables being found.
 */
package com.galvitro.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.regularization.helper.PermissionHelper;
import com.service.regularization.RegularizationService;
import com.service.regularization.bean.Permission;
import com.service.regularization.listener.PermissionCallback;
import com.takecaresm.rdkj.AppTestBase;
import com.takecaresm.rdkj.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Permissions through RegularizationService and the /server/permission provider: hint dialog,
 * grant, denial, and the failure dialog that opens the app's settings screen.
 */
public class PermissionTest extends AppTestBase {

    /**
     * Kept so a test can pause and resume the activity, as on coming back from the settings
     * screen.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private RegularizationService service;
    /**
     * Outcomes in arrival order. A repeated report would show up as a second entry.
     */
    private final List<String> results = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionSuccess() {
            results.add("success");
        }

        @Override
        public void onPermissionFailure() {
            results.add("failure");
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain() {
            results.add("never");
        }
    };

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the dialogs inflated later resolve the app's
        // attributes.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        service = ARouter.getInstance().navigation(RegularizationService.class);
    }

    /** Answers the open request the way the system does, which also closes it. */
    private void answer(int result) {
        // Needs an open request: the method answers the last one the activity made.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] grants = new int[request.requestedPermissions.length];
        // Every permission in the request gets the same result, e.g. one PERMISSION_GRANTED for a
        // camera-only request.
        Arrays.fill(grants, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application too makes later checks such as isGranted see it.
            // A denial leaves the permission ungranted.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The names and results go in under the extra keys the platform's permission result uses,
        // so the dispatch below unpacks them as on a device.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants);
        // Called through reflection because dispatchRequestPermissionsResult is hidden. It routes
        // the answer to the activity's result handling with the request code, so whatever the
        // service registered receives it.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grantedAfterTheHintDialog() {
        // true goes with the hint dialog checked below.
        service.checkPermission(activity, Permission.CAMERA, callback, true);
        ShadowLooper.idleMainLooper();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("申请相机权限", ((TextView) hint.findViewById(R.id.tvText1)).getText().toString());
        // The system request for CAMERA is already open while the hint shows.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("success"), results);
        // The answer also closes the hint dialog.
        assertFalse(hint.isShowing());
        assertTrue(service.isGranted(activity, Permission.CAMERA.getPermission()));
    }

    @Test
    public void neverAskAgainLeadsToSettingsAndGivingUpReportsFailure() {
        // Robolectric's activity offers no rationale, so a denial counts as "don't ask again"
        service.checkPermission(activity, Permission.RECORD, callback, true);
        ShadowLooper.idleMainLooper();
        answer(PackageManager.PERMISSION_DENIED);
        // The first denial reports failure, not never.
        assertEquals(Arrays.asList("failure"), results);

        results.clear();
        // The second request goes through PermissionHelper directly. With the permission now
        // counted as never-ask-again, it shows the failure dialog instead of asking the system.
        PermissionHelper.INSTANCE.startPermission(activity, Permission.RECORD, callback, true);
        ShadowLooper.idleMainLooper();
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals("授权录音权限", ((TextView) failure.findViewById(R.id.tvTitleCommon)).getText().toString());
        // Confirm opens the app's page in the system settings, identified by the package URI
        // checked below.
        click(failure.findViewById(R.id.vConfirmCommon));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // back from the settings screen still without it: the dialog again; giving up reports failure
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        // vCancelCommon gives up.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.vCancelCommon));
        // results was cleared above, so this shows that giving up reported failure exactly once.
        assertEquals(Arrays.asList("failure"), results);
    }

    @Test
    public void multipleRequestAnswersItsCaller() {
        // A one-item list with false. The caller still gets a single success after the grant.
        service.requestMultiplePermission(activity, Arrays.asList(Permission.CAMERA), callback, false);
        ShadowLooper.idleMainLooper();
        answer(PackageManager.PERMISSION_GRANTED);
        // The extra idle lets a posted callback arrive before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("success"), results);
    }
}
