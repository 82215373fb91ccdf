/*
 * Timer task that clears MainActivity's pending-exit flag, ending the two-second
 * double-back-to-exit window.
 */
package com.norvaren.breedapp;

import java.util.TimerTask;

/**
 * 重置退出标记
 */
class ExitResetTask extends TimerTask {
    final MainActivity activity;

    ExitResetTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
