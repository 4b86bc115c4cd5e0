package com.talritix.renda.common.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 倒计时：每秒在主线程发出剩余秒数 time, time-1 ... 0，然后完成
 */
public class RxCountDown {

    public static Observable<Integer> countdown(int time) {
        final int start = Math.max(time, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long passed) {
                        return start - passed.intValue();
                    }
                })
                .take(start + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
