// Stand-in for RxPermissions 0.9 (not served): headless fragment that asks the framework and gets the answer.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import rx.Subscriber;

/**
 * Each request gets a fresh code. Its result reaches that code's subscriber once, and an empty
 * result counts as denied.
 */
public class RxPermissionsFragment extends Fragment {
    private final SparseArray<Subscriber<? super Boolean>> pending = new SparseArray<>();
    private int nextCode = 1;

    void request(String[] permissions, Subscriber<? super Boolean> subscriber) {
        int code = nextCode++;
        pending.put(code, subscriber);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Subscriber<? super Boolean> subscriber = pending.get(requestCode);
        if (subscriber == null) return;
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        subscriber.onNext(granted);
        subscriber.onCompleted();
    }
}
