/*
 * Drives two one-second RxJava tickers that report to a listener on the Android main thread.
 * startCountDown counts down a fixed number of seconds and then signals the end, while
 * startTimeRecord counts up with no limit and formats the elapsed time as mm:ss. Ticks are made on
 * the io scheduler and delivered on the main thread. Both start methods store their subscription
 * in the same disposable field, and stopTimeRecord disposes whichever was started last.
 */
package com.daldevel.yunxueyouke.uitl;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 *倒计时
 */
public class CountDownTimer {

    public static final int COUNT_DOWN_SECONDS = 60;

    private OnTimerCountDownListener onTimerCountDownListner;

    private OnTimerRecordListener onTimerRecordListener;

    /**
     * Counts elapsed seconds for startTimeRecord; nothing resets it, so a restart continues from
     * the earlier total.
     */
    private int currentMillers = 0;

    private String minute;

    private String seconds;

    private String recordTime;

    /**
     * Handle of the most recent subscription from either start method, kept so stopTimeRecord can
     * end it.
     */
    private Disposable disposable;

    /**
     * Only the countdown listener is set here, so startCountDown is the method to pair with this
     * instance.
     */
    public CountDownTimer(OnTimerCountDownListener onTimerCountDownListner){
        this.onTimerCountDownListner=onTimerCountDownListner;
    }

    /**
     * Only the record listener is set here, so startTimeRecord is the method to pair with this
     * instance.
     */
    public CountDownTimer(OnTimerRecordListener onTimerRecordListener){
        this.onTimerRecordListener=onTimerRecordListener;
    }


    public void startCountDown(final int time){
        // interval emits 0, 1, 2, … one second apart and take stops after time ticks. With 60, the
        // tick at 1 s has aLong 0 and calls onCountDown(59), and the tick at 60 s has aLong 59 and
        // calls onFinish instead; a time of 0 completes with no callback.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(time)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The last tick calls onFinish in place of onCountDown(0), so the listener
                        // never receives zero.
                        if (aLong+1 == time){
                            onTimerCountDownListner.onFinish();
                            return;
                        }
                        onTimerCountDownListner.onCountDown((time-(aLong+1)));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void startCountDown(){
       startCountDown(COUNT_DOWN_SECONDS);
    }

    /**
     * 开始计时
     */
    public void startTimeRecord() {
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        currentMillers++;
                        // With 75 counted seconds this gives minutes 1 and seconds 15, formatted
                        // below as "01:15"; past 99 minutes the minute part grows to three digits.
                        int minutes = currentMillers / 60;
                        int seconds = currentMillers % 60;
                        if (seconds < 10) {
                            CountDownTimer.this.seconds = "0" + seconds;
                        } else {
                            CountDownTimer.this.seconds = String.valueOf(seconds);
                        }

                        if (minutes < 10) {
                            minute = "0" + minutes;
                        } else {
                            minute = String.valueOf(minutes);
                        }

                        recordTime = minute + ":" + CountDownTimer.this.seconds;
                        onTimerRecordListener.onRecordTime(recordTime);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the last formatted mm:ss value, or null before the first recording tick.
     */
    public String getRecordTime() {
        return recordTime;
    }

     /**
     * 停止计时
     */
    public void stopTimeRecord() {
        // The null check covers a stop before any start; this also ends a running countdown,
        // because both share the field.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    public interface OnTimerCountDownListener{

        void onCountDown(long second);

        void onFinish();
    }


    public interface OnTimerRecordListener{

        void onRecordTime(String recordTime);
    }

}
