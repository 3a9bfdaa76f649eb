/*
 * Toolbox page whose layout calls ToolBoxClickHandler to close the activity or to open the
 * device-info or IP-query page.
 */
package com.garrilix.wtll.ui.fragment

import android.os.Bundle
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wtll.databinding.FragmentToolboxBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolBoxFragment : BaseDbFragment<BaseViewModel, FragmentToolboxBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setHandler(ToolBoxClickHandler())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ToolBoxClickHandler {
        fun closePage() {
            mActivity.finish()
        }

        fun openDeviceInfo() {
            // Each tap pushes a new fragment instance, and no state is shared with earlier ones.
            startFragment(DeviceInfoFragment())
        }

        fun openIpQuery() {
            startFragment(IPQueryFragment())
        }
    }
}
