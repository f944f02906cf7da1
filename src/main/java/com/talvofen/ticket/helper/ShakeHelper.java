/*
 * Detects shaking from the accelerometer. It registers as soon as it is built, samples at most one
 * reading every 70 ms, and reports a shake when the change in acceleration over the elapsed time
 * passes a threshold. stop unregisters it, and start can register it again.
 */
package com.talvofen.ticket.helper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeHelper implements SensorEventListener {

    private static final int SPEED_SHRESHOLD = 3000;
    private static final int UPTATE_INTERVAL_TIME = 70;
    private Context mContext;
    private OnShakeListenerCallBack onShakeListener;
    private SensorManager sensorManager;
    private Sensor sensor;
    private long lastUpdateTime;
    private float lastX, lastY, lastZ;

    public ShakeHelper(Context mContext) {
        this.mContext = mContext;
        // Events can arrive as soon as this runs, and onShake is called without a null check, so
        // setOnShakeListener should follow right after construction.
        start();
    }

    public void start() {
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        // Needs start to have found a SensorManager; it unregisters this listener from all
        // sensors.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        // lastUpdateTime starts at 0, so the first reading has a huge interval and a near-zero
        // speed; it seeds lastX/Y/Z without firing.
        long timeInterval = currentUpdateTime - lastUpdateTime;
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = currentUpdateTime;
        // 传感器信息改变时执行该方法
        float[] values = event.values;
        float x = values[0]; // x轴方向的重力加速度，向右为正
        float y = values[1]; // y轴方向的重力加速度，向前为正
        float z = values[2]; // z轴方向的重力加速度，向上为正
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // The length of the change vector, divided by the elapsed milliseconds and scaled by
        // 10000. Example: a change of (3,4,0) has length 5, and after 100 ms that gives
        // 5/100*10000 = 500, below 3000; a change of length 25 within 70 ms gives about 3571 and
        // fires.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        if (speed >= SPEED_SHRESHOLD) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setOnShakeListener(OnShakeListenerCallBack onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    public interface OnShakeListenerCallBack {
        void onShake();
    }
}
