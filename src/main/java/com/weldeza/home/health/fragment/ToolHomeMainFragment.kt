/*
 * Home screen that shows the connection type, name and status, plus a latency figure and two
 * percentage figures. initData fills the network section and posts a speed test to the main
 * thread. The lambda handed to the builder calls onPingResult, which keeps the integer part of the
 * latency and refreshes the percentages. NetworkStatusMonitor changes refresh the network section
 * 2 seconds later, EventBus PingEvent posts also rewrite the latency, and a tap on ensureTv starts
 * a new test. The fragment registers on EventBus in initView, then unregisters and stops the
 * monitor in onDestroy.
 */
package com.weldeza.home.health.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.garrilix.common.event.PingEvent
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.OperatorUtils
import com.garrilix.common.utils.RandomUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.utils.NetworkUtils
import com.tools.speedlib.u11af
import com.weldeza.home.R
import com.weldeza.home.databinding.FragmentToolMainHomeBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MainTask
import unnamed.NetworkStateListener
import unnamed.NetworkStatusMonitor
import unnamed.SpeedCallback
import unnamed.StatusBarUtils
import unnamed.ThreadUtils
import unnamed.ViewHeightUtil
import unnamed.WifiUtils

class ToolHomeMainFragment : BaseDbFragment<BaseViewModel, FragmentToolMainHomeBinding>(), NetworkStateListener {
    private var statusMonitor: NetworkStatusMonitor? = null
    /**
     * This field is replaced on every startSpeedTest call, so only the latest instance is kept.
     */
    private var speedTester: u11af? = null

    override fun initData() {
        super.initData()
        updateNetworkStatus()
        ThreadUtils.runOnMain(object : MainTask {
            override fun run() {
                startSpeedTest()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Add event bus to receive messages
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activity?.apply {
            StatusBarUtils.setTranslucent(this)
            StatusBarUtils.setLightStatusBar(this)
            // flFranslucent is sized to the status bar height so the content starts below the
            // translucent bar.
            ViewHeightUtil.setHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(this))
        }
        // The monitor reports back to this fragment through onNetworkChanged and is stopped in
        // onDestroy.
        statusMonitor = NetworkStatusMonitor(mActivity, this)
        mDatabind.ensureTv.setOnClickListener { onRetestClick(it) }
    }


    override fun onDestroy() {
        super.onDestroy()
        statusMonitor?.stop()

        // Unregister from event bus
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDelay(event: PingEvent) {
        // event.delay is shown through string templating, unlike onPingResult, which cuts off any
        // decimal part.
        mDatabind.delayNumTv.text = "${event.delay}MS"
    }

    /**
     * 更新网络状态显示
     * 检测当前网络类型并更新相应的UI元素
     */
    private fun updateNetworkStatus() {
        // 检查WiFi连接状态
        var wifiConnected = NetworkUtils.isWifiConnected()
        // 检查移动网络连接状态
        var mobileConnected = NetworkUtils.isMobileConnected()
        // 获取WiFi名称
        var wifiName = WifiUtils.getWifiSSID()
        // 根据网络类型更新UI
        var networkName = ""

        // WiFi takes priority. If both WiFi and mobile report connected, only this branch runs.
        if (wifiConnected) {
            // 显示WiFi图标
            mDatabind.typeIv.setImageResource(R.mipmap.icon_home_wifi)
            // 显示WiFi已连接状态
            mDatabind.netStatusTv.text = "WiFi已连接"
            // 显示WiFi名称
            if (TextUtils.isEmpty(wifiName)) {
                // A null or empty SSID falls back to a fixed placeholder.
                mDatabind.netNameTv.text = "未知WiFi网络"
            } else {
                mDatabind.netNameTv.text = wifiName
            }
        } else if (mobileConnected) {
            // The SIM operator code is matched against three fixed lists to choose a name. An
            // unmatched code leaves networkName empty, so only the generation suffix, or nothing,
            // is shown.
            val mnc: String = OperatorUtils.getSimOperator(mActivity)

            when {
                "46000" == mnc || "46002" == mnc || "46007" == mnc || "46004" == mnc -> {
                    networkName = "中国移动"
                }

                "46001" == mnc || "46006" == mnc || "46009" == mnc -> {
                    networkName = "中国联通"
                }

                "46003" == mnc || "46011" == mnc || "46005" == mnc -> {
                    networkName = "中国电信"

                }

            }
            // 判断移动网络类型 (5G, 4G, 3G等)
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_5G) {
                // The suffix is appended to the operator name. Network types other than 5G, 4G and
                // 3G add nothing; for example, an unmatched operator on 5G shows just "5G".
                networkName += "5G"
            } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G) {
                networkName += "4G"
            } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G) {
                networkName += "3G"
            }

            // 显示移动网络图标
            mDatabind.typeIv.setImageResource(R.mipmap.icon_home_phone)
            // 显示运营商名称或网络类型
            mDatabind.netNameTv.text = networkName
            // 显示移动网络已连接状态
            mDatabind.netStatusTv.text = "移动网络已连接"
        } else {
            // 无网络连接时显示默认图标
            mDatabind.typeIv.setImageResource(R.mipmap.icon_home_phone)
            // 显示网络未开启
            mDatabind.netNameTv.text = "网络未开启"
            // 显示无网络连接状态
            mDatabind.netStatusTv.text = "连接已断开"
        }
    }

    /**
     * 网络状态变化回调
     * 实现NetworkStateListener接口方法，当网络状态发生变化时通知
     * @param state 网络状态常量
     */
    override fun onNetworkChanged(state: Int) {
        // 根据状态码刷新UI
        when (state) {
            // Only these two states cause a refresh, after 2000 ms. All other states are ignored.
            NetworkStatusMonitor.STATE_AVAILABLE, NetworkStatusMonitor.STATE_LOST -> {
                // 延迟2秒后刷新网络状态
                ThreadUtils.runOnMainDelayed(object : MainTask {
                    // Each qualifying event schedules its own delayed refresh, so rapid changes
                    // lead to several refreshes.
                    override fun run() {
                        updateNetworkStatus()
                    }
                }, 2000)
            }

            else -> {}
        }
    }

        /**
     * 开始网络速度检测
     */
    private fun startSpeedTest() {
        // 初始化Ping工具
        val builder = u11af.u913()
        // 设置Ping结果回调
        builder.Ᏹ { result: String? -> onPingResult(result) }
        // 设置速度测试回调
        builder.ᒊ(object : SpeedCallback {
            override fun onProgress(percent: Long, speed: Long) {
                // 速度测试进度回调（当前未使用）
            }
            override fun onFinished(percent: Long, speed: Long) {
                // 速度测试完成回调（当前未使用）
            }
        })
        builder.ओ("59.61.92.196")
        builder.ᙘ(6)
        builder.ᖭ(2000)
        // speedTester is reassigned before ع is invoked, so it always holds the most recently
        // built instance.
        speedTester = builder.ᏺ()
        speedTester?.ع() // 开始测试
    }

    //当前可视优化百分比
    private fun setDisplayedPercents() {
        // Each figure is drawn separately from RandomUtils.randomInt(85, 98). They change on every
        // ping result and can differ from each other.
        mDatabind.optimizeRateTv.text = "${RandomUtils.randomInt(85, 98)}%"
        mDatabind.promoteNumTv.text = "${RandomUtils.randomInt(85, 98)}%"
    }

    /**
     * Ping结果回调处理
     * 更新UI显示Ping延迟时间
     * @param result Ping返回的结果字符串
     */
    private fun onPingResult(result: String?) {
        // A null or empty result is shown as "0MS".
        val resultDelay = if (TextUtils.isEmpty(result)) "0" else result
        // 在主线程更新UI
        ThreadUtils.runOnMain(object : MainTask {
            override fun run() {
                // The posted task can run after the view is gone, so the UI is touched only while
                // isFragmentDestroyed() returns false.
                if (!isFragmentDestroyed()) {

                    // 处理结果字符串，截取小数点前的部分
                    if (resultDelay?.contains(".") == true) {
                        // Only the text before the first dot is kept, so "37.82" shows as "37MS".
                        // A value without a dot is shown in full.
                        val endIndex = resultDelay.indexOf(".")
                        mDatabind.delayNumTv.text = resultDelay.substring(0, endIndex) + "MS"
                    } else {
                        mDatabind.delayNumTv.text = resultDelay + "MS"
                    }
                    // The percentages refresh only on ping results, not on PingEvent.
                    setDisplayedPercents()

                }
            }
        })
    }

    /**
     * 测试按钮点击事件处理
     */
    private fun onRetestClick(btn: View) {
        // 检查是否为快速连续点击
        if (!ClickUtils.isSingleClick()) {
            // Rapid repeat taps return here, so they start no extra tests.
            return
        }
        // startSpeedTest is called directly here rather than through runOnMain, since click
        // listeners already run on the main thread.
        startSpeedTest()
    }


}
