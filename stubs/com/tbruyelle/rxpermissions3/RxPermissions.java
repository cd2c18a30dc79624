/* Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (RxJava 3; not served by any registry).
 * request(...) emits once whether all are granted, then completes: at once if they already are, else
 * when Android answers the request for the missing ones, made by a headless Fragment. Main thread. */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) { this.activity = activity; this.fragment = null; }

    public RxPermissions(Fragment fragment) { this.activity = null; this.fragment = fragment; }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            Context context = activity != null ? activity : fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            // With no permissions passed this emits true here, whereas the library's request
            // rejects an empty list with an IllegalArgumentException.
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
            Fragment f = fm.findFragmentByTag(TAG);
            if (f == null) fm.beginTransaction().add(f = new RequestFragment(), TAG).commitNow();
            ((RequestFragment) f).ask(missing.toArray(new String[0]), emitter);
        });
    }

    /** Headless fragment asking Android; answers go to the emitters by request code. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        private int nextCode = 1;

        @SuppressWarnings("deprecation")
        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            pending.put(nextCode, emitter);
            requestPermissions(permissions, nextCode++);
        }

        @Override @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            pending.remove(requestCode);
            boolean all = grantResults.length == permissions.length && permissions.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(all);
                emitter.onComplete();
            }
        }
    }
}
