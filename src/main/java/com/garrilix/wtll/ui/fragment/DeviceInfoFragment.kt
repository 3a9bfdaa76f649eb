/*
 * Reads four hardware facts from Android system services and shows them as label/value rows in a
 * list with dividers. initData fills infoItems in a fixed order (processor, RAM, storage, screen)
 * and hands the list to the adapter once. initView sets up the transparent status bar, the list
 * and the back button. Nothing is refreshed after that first load.
 */
package com.garrilix.wtll.ui.fragment

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.decoration.LinearSpacingItemDecoration2
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wtll.databinding.FragmentDeviceInfoBinding
import com.garrilix.wtll.ui.adapter.DeviceInfoAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DensityUtil
import unnamed.ImmersiveBar
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtil
import unnamed.singleClick
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class DeviceInfoFragment : BaseDbFragment<BaseViewModel, FragmentDeviceInfoBinding>() {
    /**
     * Rows collect here in display order, and only initData fills it.
     */
    private val infoItems = mutableListOf<Pair<String, String>>()

    private val deviceInfoAdapter by lazy {
        DeviceInfoAdapter()
    }

    private fun initStatusBar() {
        ImmersiveBar.setTransparent(mActivity)
        StatusBarUtils.setLightStatusBar(mActivity)
        //占位的高度
        ViewHeightUtil.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(mActivity))

    }

    private fun initRecyclerView() {
        val recyclerView = mDatabind.srvList
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Draws 0.5dp grey dividers between rows.
        recyclerView.addItemDecoration(LinearSpacingItemDecoration2(DensityUtil.dp2px(0.5f), Color.parseColor("#D0D0D0"), false))
        recyclerView.adapter = deviceInfoAdapter
    }

    private fun initBackButton() {
        // The back arrow finishes the whole host activity, not just this fragment.
        mDatabind.titleBar.leftView.singleClick {
            mActivity.finish()
        }
    }

    override fun initData() {
        // 处理器
        infoItems.add(Pair("处理器", Build.HARDWARE))

        // 运行内存
        val activityManager = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //ActivityManager.MemoryInfo，Class(内存可以查询和访问的最大内存)
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo);
        // Divides by decimal 10^9 and rounds, so 5,900,000,000 bytes gives 5.9 and shows as 6GB.
        val ram = (memoryInfo.totalMem / (1000.0 * 1000.0 * 1000.0).toFloat()).roundToInt()
        infoItems.add(Pair("运行内存", "${ram}GB"))


        // Stays 0 when the storage stats call throws, which selects the StatFs result below.
        var rom = 0L

        // 存储
        try {
            // Total bytes of the default volume in 1024^3 units, rounded, so 128,000,000,000 bytes
            // gives about 119.2 and shows as 119.
            rom = (mActivity.getSystemService(StorageStatsManager::class.java).getTotalBytes(StorageManager.UUID_DEFAULT) / (1024.0 * 1024.0 * 1024.0).toFloat()).roundToLong()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val statFs = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        val blockSizeLong = statFs.blockSizeLong
        val totalBlocks = statFs.blockCountLong
        val availableBlocks = statFs.availableBlocksLong
        // 无法取得总存储时按外部存储的块数计算
        val totalRom = if (rom <= 0) (totalBlocks * blockSizeLong / (1024.0 * 1024.0 * 1024.0).toFloat()).roundToLong() else rom
        // Free space truncates through integer division instead of rounding: 10,000,000 blocks of
        // 4096 bytes is about 38.1 and shows as 38.
        val freeRom = availableBlocks * blockSizeLong / 1024 / 1024 / 1024;
        infoItems.add(Pair("存储", "${freeRom}GB可用/${totalRom}GB"));

        //屏幕
        val metrics = DisplayMetrics()
        val display = (mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // Real metrics include the system bar areas, so these are the full panel pixels.
        display.getRealMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // Height is written first, for example 2400x1080 for a portrait phone.
        infoItems.add(Pair("屏幕", "${height}x${width}"))

        // The adapter gets the list in one call, after every row has been added.
        deviceInfoAdapter.setList(infoItems)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initRecyclerView()
        initBackButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
