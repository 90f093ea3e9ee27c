// Stand-in for com.tbruyelle.rxpermissions:rxpermissions (RxJava 1), which no registry serves.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.PublishSubject;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits true once all permissions are granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                boolean granted = true;
                for (String p : permissions) {
                    granted &= ContextCompat.checkSelfPermission(mActivity, p) == PackageManager.PERMISSION_GRANTED;
                }
                if (Build.VERSION.SDK_INT < 23 || granted) return Observable.just(true);
                // The activity is cast to FragmentActivity, so a plain Activity throws
                // ClassCastException here; the library itself accepts any Activity and uses a
                // platform fragment.
                RequestFragment f = new RequestFragment();
                f.permissions = permissions;
                ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                        .add(f, "RxPermissions").commitAllowingStateLoss();
                return f.result;
            }
        });
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated after a config change: the asker is gone.
            if (permissions == null) remove();
            else requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            remove();
            result.onNext(granted);
            result.onCompleted();
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
