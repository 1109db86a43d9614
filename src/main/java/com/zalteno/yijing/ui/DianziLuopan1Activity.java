/*
 * Turns a compass dial toward the device heading, computed from the accelerometer and the
 * magnetometer. initData looks up both sensors, onResume registers them to this listener, and
 * onPause and onDestroy unregister them. Each event low-pass filters one vector, then both vectors
 * give a rotation matrix and an azimuth from 0 to 360 degrees. adjustArrow then animates the dial
 * and names one of eight compass sectors. The lock button stops all updates, and two other buttons
 * swap the dial image.
 */
package com.zalteno.yijing.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityDianziLuopanBinding;

public class DianziLuopan1Activity extends BaseActivity<BasePresenter, ActivityDianziLuopanBinding> implements SensorEventListener, View.OnClickListener {
    /**
     * 获取SensorManager 负责管理传感器
     */
    public SensorManager sensorManager;

    private String TAG = "CompassActivity";


    /**
     * Filtered gravity and magnetic vectors, each of three axes. They start at zero and move
     * toward real readings over many events, so early headings are unreliable.
     */
    private float[] mGravity;
    private float[] mGeomagnetic;
    private Sensor aSensor;
    private Sensor mSensor;


    /**
     * 显示指南针图片
     */
    ImageView imageView;

    /**
     * 上次转动的角度
     */
    private float currentAzimuth;
    /**
     * 角度文本
     */
    TextView value;
    private TextView  tvDirection;
    /**
     * currentAzimuth is the angle the previous animation ended at and becomes the start of the
     * next one; azimuth is the newest heading.
     */
    private float azimuth = 0f;//用于计算图像如何进行旋转
    /**
     * While true, onSensorChanged returns at once, so neither the dial nor the filtered vectors
     * change.
     */
    private boolean locked = false;
    @Override
    protected void initView() {
        showBackButton();
        // onSensorChanged writes into these arrays in place, so they are allocated once here
        // rather than on each event.
        mGravity = new float[3];
        mGeomagnetic = new float[3];
        azimuth = 0f;
        currentAzimuth = 0f;

        value = (TextView) findViewById(R.id.direct);
        imageView = (ImageView) findViewById(R.id.compass);
        tvDirection=(TextView)findViewById(R.id.direct_value);

        binding.lock.setOnClickListener(this);
        binding.luopan.setOnClickListener(this);
        binding.luopan1.setOnClickListener(this);
    }

    @Override
    protected ActivityDianziLuopanBinding getLayoutBind() {
        return ActivityDianziLuopanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the binding in getLayoutBind, not from a resource id.
        return 0;
    }

    @Override
    protected void initData() {
        /**
         * 获取SensorManager 负责管理传感器
         */
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are looked up here, and onResume registers them only when sensorManager has
        // been set.
        aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // The icon is set for the state being entered before the flag flips: an unlocked compass
        // shows the locked icon and then becomes locked.
        if(view.getId()==R.id.lock){
            if(locked) binding.lock.setImageResource(R.drawable.ic_baseline_lock_open_24);
            else binding.lock.setImageResource(R.drawable.ic_baseline_lock_24);
            locked=!locked;//反向赋值
        }else if(view.getId()==R.id.luopan){
            binding.compass.setImageResource(R.drawable.luopan);
        }else if(view.getId()==R.id.luopan1){
            binding.compass.setImageResource(R.drawable.luopan1);
        }
    }

    /**
     * 在ACTIVITY销毁时释放传感器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * 在ACTIVITY重新HUIFU时重新获取传感器
     */
    protected void onResume() {
        super.onResume();
        if (sensorManager != null) {
            // Both sensors feed the same listener at game rate. Each event updates only its own
            // vector, and the heading uses the latest value of the other vector.
            sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * 传感器变化的回调方法
     *
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive while locked are dropped, not buffered, so after unlocking the filter
        // carries on from the values it held before.
        if(locked)return;//如果被锁住了，就不要转了

        /* 判断获取传感器数据 */
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            TextView tv = (TextView) findViewById(R.id.val1);

            float[] values = event.values;

            /* 记录传感器的返回值 */
            String dir = "";
            dir += "\nvalues[0]:" + values[0];
            dir += "\nvalues[1]:" + values[1];
            dir += "\nvalues[2]:" + values[2];
            XLog.i("加速度计的返回值："+dir);

            // Exponential low-pass filter: each reading moves the stored value 3% of the way. For
            // example, from 0 with a reading of 9.8, one event gives 0.294, and about 23 events
            // reach half of 9.8.
            final float alpha = 0.97f;

                /* 使用一个数字作为策略滤波掉白噪声 */
            mGravity[0] = alpha * mGravity[0] + (1 - alpha) * event.values[0];
            mGravity[1] = alpha * mGravity[1] + (1 - alpha) * event.values[1];
            mGravity[2] = alpha * mGravity[2] + (1 - alpha) * event.values[2];

        }

        /* 判断获取类型是否是地磁传感器 */
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            TextView tv = (TextView) findViewById(R.id.val02);

            float[] values = event.values;

            /* 记录传感器的返回值 */
            String dir = "";
            dir += "\nvalues[0]:" + values[0];
            dir += "\nvalues[1]:" + values[1];
            dir += "\nvalues[2]:" + values[2];
            XLog.i("磁场传感器的返回值："+dir);

            final float alpha = 0.97f;

            /* 使用一个数字作为策略滤波掉白噪声 */
            mGeomagnetic[0] = alpha * mGeomagnetic[0] + (1 - alpha)
                    * event.values[0];
            mGeomagnetic[1] = alpha * mGeomagnetic[1] + (1 - alpha)
                    * event.values[1];
            mGeomagnetic[2] = alpha * mGeomagnetic[2] + (1 - alpha)
                    * event.values[2];

        }
        // The rotation matrix is rebuilt after every event of either type. getRotationMatrix
        // returns false when it cannot solve, for instance when the gravity vector is too small as
        // in free fall, and then the display is left unchanged.
        float[] R = new float[9];
        float[] I = new float[9];
        boolean success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic);
        if (success) {

            float[] orientation = new float[3];
            SensorManager.getOrientation(R, orientation);
            // 旋转的角度：[0]:绕Z轴转动的角度 [1]:绕X轴 [2]:绕Y轴
            //azimuth是手机屏幕绕z轴转过角度，通过度数显示即可。
            azimuth = (float) Math.toDegrees(orientation[0]);
            azimuth = (360 + azimuth) % 360;
            String dir = "";
            //获取方向度数
            dir = String.format("%.1f", azimuth) + "°";
            value.setText(dir);
            adjustArrow();
        }

    }

    /**
     * 通过这个函数不断移动箭头，
     */
    private void adjustArrow() {
        if (imageView == null) {
            return;
        }

        //动画函数：从上次的角度旋转到当前角度
        /* 步骤1：创建一个RotateAnimation对象,参数是开始角度和选择后的角度 */
        Animation an = new RotateAnimation(-currentAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        //将当前旋转角度设置为终点角度。
        currentAzimuth = azimuth;

        // The dial is turned by the negated heading, so its north mark keeps facing north as the
        // device turns. currentAzimuth was already set to the target above, so the next event
        // animates from here.
        Log.i(TAG, "azimuth:" + azimuth);
        //判断处于哪个方向上，，，好像得改进
        if (azimuth <= 15 || azimuth >= 345) {
            // The north sector spans 30 degrees around 0, including both boundaries 15 and 345.
            // The other cardinal sectors are also 30 degrees wide, and the diagonal sectors are 60
            // degrees wide. For example, 15 reads as north, 75 as east, and 100 as east.
            tvDirection.setText("方位：北");
        } else if (15f < azimuth && azimuth < 75f) {
            tvDirection.setText("方位：东北");
        } else if (75f <= azimuth && azimuth <= 105f) {
            tvDirection.setText("方位：东");
        } else if (105f < azimuth && azimuth < 165f) {
            tvDirection.setText("方位：东南");
        } else if (165f <= azimuth && azimuth <= 195f) {
            tvDirection.setText("方位：南");
        } else if (195f < azimuth && azimuth < 255f) {
            tvDirection.setText("方位：西南");
        } else if (255f <= azimuth && azimuth <= 285f) {
            tvDirection.setText("方位：西");
        } else if (285f < azimuth && azimuth < 345f) {
            tvDirection.setText("方位：西北");
        }
        // A 200 ms animation with fillAfter keeps the dial at its end angle after the animation
        // finishes, instead of snapping back.
        an.setDuration(200);
        an.setRepeatCount(0);
        an.setFillAfter(true);
        imageView.setAnimation(an);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

}
