/*
 * Lets the user edit the monthly plan. The field is prefilled from SpCache. On save, the text is
 * checked, stored under the same key and the screen closes.
 */
package com.garrilix.flow.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.R
import unnamed.SpCache

/** Flow settings: the monthly plan, saved under "MONTH_FLOW". */
class FlowSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flow_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.findViewById<EditText>(R.id.et_month_flow)
        input.setText(SpCache.getString("MONTH_FLOW"))
        view.findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Trimming turns " 500 " into "500". toIntOrNull then refuses "", "12.5" and
            // "3000000000", which is beyond Int, but lets "0" and "-5" pass.
            val monthFlow = input.text.toString().trim()
            // The data page reads the plan as an Int: any other entry is refused.
            if (monthFlow.toIntOrNull() == null) {
                ToastUtils.show("请输入每月套餐流量")
                return@setOnClickListener
            }
            SpCache.putString("MONTH_FLOW", monthFlow)
            ToastUtils.show("设置成功")
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }
}
