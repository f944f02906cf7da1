// Stand-in for RxPermissions2 (not served): Android's runtime permission request as Observables. Granted
// permissions answer at once; the rest are asked through a headless fragment of the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * A request made while another is still waiting replaces the stored emitter, so the earlier
 * Observable never gets an answer, whereas RxPermissions keeps one subject per permission and
 * answers both.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // true when every permission ends up granted.
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    // One Permission per name, in the order asked.
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) ask.add(p);
            }
            if (ask.isEmpty()) {
                for (String p : permissions) emitter.onNext(new Permission(p, true, false));
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.ask(permissions, ask.toArray(new String[0]), emitter);
        });
    }

    /**
     * This fragment is not retained across configuration changes, unlike the one RxPermissions
     * adds, so an answer arriving after a rotation reaches a fresh fragment with no emitter and is
     * dropped.
     */
    public static class RequestFragment extends Fragment {
        private String[] all;
        private ObservableEmitter<Permission> emitter;

        void ask(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            this.all = all;
            this.emitter = emitter;
            requestPermissions(missing, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != 42 || emitter == null) return;
            ObservableEmitter<Permission> e = emitter;
            emitter = null;
            for (String p : all) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED;
                e.onNext(new Permission(p, granted, !granted && shouldShowRequestPermissionRationale(p)));
            }
            e.onComplete();
        }
    }
}
