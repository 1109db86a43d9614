/*
 * Turns a compass dial from the platform's orientation sensor, whose first value is already the
 * heading in degrees. onResume registers every orientation sensor at the fastest rate, and onPause
 * and onDestroy unregister them. Each new whole-degree heading updates the text, one of eight
 * direction labels and the dial's rotation. The rotation's start angle is adjusted so a turn
 * across north takes the short way. A lock button stops updates, and two buttons swap the dial
 * image.
 */
package com.zalteno.yijing.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityDianziLuopanBinding;

import java.util.List;

public class DianziLuopanActivity extends BaseActivity<BasePresenter, ActivityDianziLuopanBinding> implements SensorEventListener, View.OnClickListener {

    /**
     * 获取SensorManager 负责管理传感器
     */
    public SensorManager sensorManager;

    /**
     * 显示指南针图片
     */
    ImageView imageView;
    /**
     * 记录转过的角度
     */
    private float currentDegree;

    /**
     * 角度文本
     */
    TextView value;
    /**
     * The last whole-degree heading shown, kept as a float; it lets an event with an unchanged
     * heading be skipped.
     */
    private float azimuth = 0f;//表示手机旋转的角度，顺时针为正值。
    private TextView tvDirection;
    private boolean locked = false;


    @Override
    protected ActivityDianziLuopanBinding getLayoutBind() {
        return ActivityDianziLuopanBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        showBackButton();
        value = (TextView) findViewById(R.id.direct);
        imageView = (ImageView) findViewById(R.id.compass);
        // The dial's last rotation, the negated heading. Between events it stays from -359 to 0.
        currentDegree = 0f;
        /**
         * 获取SensorManager 负责管理传感器
         */
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // sensorManager is set here, before onResume uses it to register sensors.
        tvDirection = (TextView) findViewById(R.id.direct_value);

        binding.lock.setOnClickListener(this);
        binding.luopan.setOnClickListener(this);
        binding.luopan1.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock) {
            if (locked)
                binding.lock.setImageResource(R.drawable.ic_baseline_lock_open_24);
            else
                binding.lock.setImageResource(R.drawable.ic_baseline_lock_24);
            // The icon is chosen for the state being entered, then the flag flips.
            locked = !locked;//反向赋值
        } else if (view.getId() == R.id.luopan) {
            binding.compass.setImageResource(R.drawable.luopan);
        } else if (view.getId() == R.id.luopan1) {
            binding.compass.setImageResource(R.drawable.luopan1);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    /**
     * 在ACTIVITY重新HUIFU时重新获取传感器
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every sensor in the list is registered, so if the list is empty no events arrive and the
        // dial never moves.
        @SuppressLint("WrongConstant") List<Sensor> sensorsList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        for (Sensor s : sensorsList) {
            sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            if (locked) return;//锁，不刷新
            // The heading is truncated to whole degrees, so 123.9 becomes 123. A repeated whole
            // degree returns early without starting a new animation.
            int degree = (int) event.values[0];
            if (azimuth == degree) return;//刷新的角度一样，不刷新
            value.setText(degree + "°");
            // 从角度的地方进行刷新
            azimuth = degree;
            // For example, the dial is at -350 (heading 350) and the new heading is 10, so
            // newDegree is -10. The difference -10 - (-350) = 340 is over 180, so the start
            // becomes 10. The animation then runs from 10 to -10, a 20 degree turn.
            float newDegree = -1 * degree;
            // Crossing north, the start is moved a full turn so the dial takes the short way.
            if (newDegree - currentDegree > 180) currentDegree += 360;
            else if (currentDegree - newDegree > 180) currentDegree -= 360;
            //返回转过的角度
            RotateAnimation  an = new RotateAnimation(
                    currentDegree,
                    newDegree,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,

                    Animation.RELATIVE_TO_SELF,
                    0.5f);


            // 根据角度显示方位
            if (azimuth <= 15 || azimuth >= 345) tvDirection.setText("方位：北");
            else if (15f < azimuth && azimuth < 75f) tvDirection.setText("方位：东北");
            else if (75f <= azimuth && azimuth <= 105f) tvDirection.setText("方位：东");
            else if (105f < azimuth && azimuth < 165f) tvDirection.setText("方位：东南");
            else if (165f <= azimuth && azimuth <= 195f) tvDirection.setText("方位：南");
            else if (195f < azimuth && azimuth < 255f) tvDirection.setText("方位：西南");
            else if (255f <= azimuth && azimuth <= 285f) tvDirection.setText("方位：西");
            else if (285f < azimuth && azimuth < 345f) tvDirection.setText("方位：西北");


            // fillAfter holds the end angle. startAnimation starts at once and replaces any
            // animation still running on the image.
            an.setDuration(200);
            an.setFillAfter(true);
            imageView.startAnimation(an);         // 开始动画

            // 将这次的角度作为上次的角度
            currentDegree = newDegree;
        }
    }

    /**
     * 在ACTIVITY暂停时释放传感器，onResume 重新注册
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here stops sensor events while the activity is paused; onResume registers
        // the sensors again.
        sensorManager.unregisterListener(this);
    }

    /**
     * 在ACTIVITY销毁时释放传感器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
    }
}
