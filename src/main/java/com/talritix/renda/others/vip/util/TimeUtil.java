/*
 * Two timing helpers that drive views through an Android Handler. One locks a view for a fixed
 * number of seconds from a background thread. The other builds a runnable that shows the time left
 * until a deadline as text and reports when the deadline has passed.
 */
package com.talritix.renda.others.vip.util;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class TimeUtil {
    static final int TIME_STATUS = 0;

    /**
     * Locks the view at once, waits, then makes it clickable again. The wait runs on a new thread,
     * so the calling thread is not blocked.
     */
    public static void behindTime(final Handler handler, final View view, final int time){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view changes go through handler so they run on the handler's
                            // thread.
                            view.setClickable(false);
                            view.setAlpha(0.6f);
                        }
                    });
                    // The loop runs time + 1 times, so time = 3 sleeps four times, about four
                    // seconds, before the view is re-enabled.
                    for (int s = time; s >= 0; s--) {
                        Thread.sleep(1000);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);
                        }
                    });
                } catch (InterruptedException e) {
                    // If the thread is interrupted during the wait, the second post is skipped and
                    // the view stays unclickable.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * time is an absolute deadline in epoch milliseconds, compared against
     * System.currentTimeMillis on each run.
     */
    public static void timeOut(final Handler handler, Runnable runnable, final TextView tv, final long time, final timeFinish finish){
            runnable = new Runnable() {
                @Override
                public void run() {
                    long timez = System.currentTimeMillis();
                    if (time - timez > 0) {
                        // With at least 60 whole seconds left, the text shows minutes and seconds:
                        // 125000 ms gives 125 s, shown as 2 minutes and 5 seconds. The runnable
                        // then posts itself again one second later.
                        if ((time - timez) / 1000 >= 60) {
                            if(tv != null){
                                tv.setText("剩余" + (time - timez) / 1000 / 60 + "分" + (time - timez) / 1000 % 60 + "秒");
                                handler.postDelayed(this,1000);
                            }
                        } else if (time - timez > 0 && (time - timez) / 1000 < 60) {
                            if(tv != null){
                                tv.setText("剩余" + (time - timez) / 1000 + "秒");
                                handler.postDelayed(this,1000);
                            }
                        }
                    } else {
                        // Once the deadline is reached, finish receives TIME_STATUS, but only when
                        // tv is non-null. A null tv skips the text, the re-post and this call
                        // alike.
                        if (tv != null) {
                            finish.call(TIME_STATUS);
                        }
                    }

                }
            };
    }
    interface timeFinish{
        public void call(int a);
    }





}
