/*
 * Wraps runtime permission requests in LiveData. get picks the context and fragment manager, using
 * the activity's support manager or a fragment's child manager. request returns a LiveData that is
 * already filled when every permission is granted. Otherwise request finds or adds a headless
 * PermissionFragment under TAG and hands it the LiveData. That fragment holds the one pending
 * LiveData, starts the system request and fills it with a PermissionResults when the answer
 * arrives.
 */
package com.pellatia.ws_livedata_permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Runtime permissions as LiveData: {@link #request} asks for the permissions not yet granted
 * (through a headless fragment) and delivers one {@link PermissionResults} when the user has
 * answered, or at once when all are already granted.
 */
public class WSPermissionUtil {

    /**
     * Fragment tag used to find and reuse the headless fragment, so one manager never holds two of
     * them.
     */
    private static final String TAG = "WSPermissionUtil";

    private final FragmentManager fragmentManager;
    private final Context context;

    private WSPermissionUtil(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static WSPermissionUtil get(FragmentActivity activity) {
        return new WSPermissionUtil(activity, activity.getSupportFragmentManager());
    }

    public static WSPermissionUtil get(Fragment fragment) {
        // The child fragment manager ties the headless fragment to this fragment rather than to
        // its activity.
        return new WSPermissionUtil(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    /**
     * @return whether every one of the permissions is granted
     */
    public boolean checkPermission(String... permissions) {
        // Stops at the first permission that is not granted; an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as {@link #checkPermission}.
     */
    public boolean checkPermissions(String[] permissions) {
        return checkPermission(permissions);
    }

    /**
     * Asks for the permissions that are not granted yet.
     *
     * @return LiveData that receives the results once
     */
    public LiveData<PermissionResults> request(String... permissions) {
        MutableLiveData<PermissionResults> liveData = new MutableLiveData<>();
        // When every permission is granted, the result is set before returning, so an observer
        // gets it as soon as it subscribes; setValue requires the main thread.
        if (checkPermission(permissions)) {
            PermissionResults results = new PermissionResults();
            for (String permission : permissions) {
                results.add(permission, true);
            }
            liveData.setValue(results);
            return liveData;
        }
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNowAllowingStateLoss attaches the fragment synchronously, so it is added
            // before request is called on it just below.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        // The whole list is passed on, including permissions that are already granted, so the
        // results cover each requested permission.
        fragment.request(permissions, liveData);
        return liveData;
    }

    /**
     * Headless fragment that makes the system request and hands back its answer.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 0x5750;

        /**
         * Only one request can be pending: a second call before the first is answered replaces
         * this field, and the first LiveData then never receives a value.
         */
        private MutableLiveData<PermissionResults> pending;

        void request(String[] permissions, MutableLiveData<PermissionResults> liveData) {
            pending = liveData;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps pending across configuration changes such as rotation,
            // so the answer still reaches the LiveData.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // Answers with another request code, or with no request pending, are ignored.
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            PermissionResults results = new PermissionResults();
            for (int i = 0; i < permissions.length; i++) {
                // When grantResults is shorter than permissions, for example empty after an
                // interrupted request, each permission without a result counts as denied.
                results.add(permissions[i], i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            MutableLiveData<PermissionResults> liveData = pending;
            // Clearing pending before delivering means the LiveData gets exactly one result, and a
            // repeated callback stops at the check above.
            pending = null;
            liveData.setValue(results);
        }
    }
}
