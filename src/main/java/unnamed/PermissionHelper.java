/*
 * Checks which permissions are already granted, asks the system only for the rest through a
 * RequestFragment kept under FRAGMENT_TAG, and merges its answer with the granted ones before
 * calling the listener. The listener must be set before asking, since results go to whatever
 * listener is set when they arrive. One fragment per manager is reused, so a new request through
 * it replaces any request still pending there.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvitro.scan.main.app.MainApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests for one host (an activity or a fragment). The request runs through a
 * headless fragment added to the host, which receives the system's answer and hands it to the
 * listener.
 */
public class PermissionHelper {

    public static final String FRAGMENT_TAG = "unnamed.PermissionHelper.RequestFragment";

    /**
     * denied holds every permission that was not granted; deniedForever the part of it that the
     * system will not ask for again ("don't ask again").
     */
    public interface ResultListener {
        void onResult(List<String> granted, List<String> denied, List<String> deniedForever);
    }

    private final FragmentActivity activity;
    private final Fragment fragment;
    private ResultListener listener;

    /**
     * With no host, checks use the application context and every request is answered at once with
     * its missing permissions denied.
     */
    public PermissionHelper() {
        this.activity = null;
        this.fragment = null;
    }

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionHelper(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public boolean isBoundTo(FragmentActivity activity) {
        // Compares by identity, so it tells whether this helper was built for that very activity;
        // a null argument never matches.
        return activity != null && this.activity == activity;
    }

    public boolean isBoundTo(Fragment fragment) {
        return fragment != null && this.fragment == fragment;
    }

    public ResultListener getListener() {
        return listener;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    private Context getContext() {
        if (activity != null) {
            return activity;
        }
        // A fragment that is not attached has no context, so checks fall back to the application
        // context.
        if (fragment != null && fragment.getContext() != null) {
            return fragment.getContext();
        }
        return MainApp.getContext();
    }

    public boolean isGranted(String permission) {
        Context context = getContext();
        // Without any context every permission counts as not granted.
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Already granted permissions are not asked again; when all are granted the listener hears at
     * once. Without a host that can ask, every missing permission counts as denied.
     */
    public void requestPermissions(String... permissions) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // E.g. asking for two permissions that are both held calls the listener at once with both
        // granted and empty denied lists, without touching fragments.
        if (missing.isEmpty()) {
            deliver(granted, missing, new ArrayList<String>());
            return;
        }
        FragmentManager manager = null;
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
        } else if (fragment != null && fragment.isAdded()) {
            manager = fragment.getChildFragmentManager();
        }
        // Once the host's state is saved a commit would throw, so the request is answered at once
        // with every missing permission denied and none marked as permanent.
        if (manager == null || manager.isStateSaved()) {
            deliver(granted, missing, new ArrayList<String>());
            return;
        }
        RequestFragment requestFragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (requestFragment == null) {
            requestFragment = new RequestFragment();
            // commitNow adds the fragment synchronously, so it can ask the system right after; an
            // existing fragment under the tag is reused.
            manager.beginTransaction().add(requestFragment, FRAGMENT_TAG).commitNow();
        }
        requestFragment.request(missing.toArray(new String[0]), granted, this);
    }

    void deliver(List<String> granted, List<String> denied, List<String> deniedForever) {
        if (listener != null) {
            listener.onResult(granted, denied, deniedForever);
        }
    }

    /**
     * Headless fragment that asks the system and returns the answer to the helper that asked.
     */
    public static class RequestFragment extends Fragment {
        public static final int REQUEST_CODE = 0x5051;

        private PermissionHelper helper;
        private String[] requested = new String[0];
        private List<String> alreadyGranted = new ArrayList<>();

        /**
         * Overwrites any earlier pending request on this fragment, then asks the system with the
         * fixed request code.
         */
        void request(String[] permissions, List<String> alreadyGranted, PermissionHelper helper) {
            this.helper = helper;
            this.requested = permissions;
            this.alreadyGranted = alreadyGranted;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Answers for other request codes, or arriving after this request was already
            // answered, are ignored.
            if (requestCode != REQUEST_CODE || helper == null) {
                return;
            }
            PermissionHelper current = helper;
            // The helper is cleared before delivering, so a repeated callback cannot answer twice.
            helper = null;
            List<String> granted = new ArrayList<>(alreadyGranted);
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A missing result entry counts as denied; a denied permission for which the
                // system no longer offers a rationale is also put into deniedForever.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        deniedForever.add(permissions[i]);
                    }
                }
            }
            if (permissions.length == 0) {
                // A cancelled request answers with empty arrays: nothing asked for was granted.
                denied.addAll(Arrays.asList(requested));
            }
            current.deliver(granted, denied, deniedForever);
        }
    }
}
