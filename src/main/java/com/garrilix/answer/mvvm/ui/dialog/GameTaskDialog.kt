/*
 * Shows a bottom popup with two task tabs and lets the user claim task rewards or leave for
 * another screen to finish a task. Each tab's list comes from the view model's task-list state, is
 * shown by the adapter, and is cached in viewModel.taskMap() under the tab's type (1 or 2). A
 * claim click stores the chosen item and position, calls takeTask, and the takeResult observer
 * then marks that item as status 2. onShow and selectTab decide between refetching a tab and
 * replaying its cached list.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.Loadable
import com.garrilix.common.network.Status
import com.garrilix.common.network.UiState
import com.garrilix.common.utils.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtil
import unnamed.StatisticsHelper

/**
 * The three navigation callbacks run right after the popup dismisses itself. takeSuccessListener
 * gets whether any status-1 item is left.
 */
@SuppressLint("ViewConstructor")
class GameTaskDialog(
    mContext: Context,
    mVm: AnswerHomeViewModel,
    private val goAnswerListener: () -> Unit,
    private val goAnswerWithdraw: () -> Unit,
    private val takeSuccessListener: (isFinal: Boolean) -> Unit,
    private val goSignInListener: () -> Unit
) : BottomPopupView(mContext), Loadable {
    private val viewModel = mVm
    private var binding: DialogGameTaskBinding? = null
    private val adapter by lazy { GameTaskAdapter() }
    /**
     * Set together with selectPosition on each claim click and read back by the takeResult
     * observer, so the two must refer to the same row.
     */
    private var selectTask: GameTaskBean.Result.TaskItemBean? = null
    /**
     * Starts true, so the first onShow requests the list. A sign-in visit also sets it to force a
     * refetch on the next show.
     */
    private var reload = true
    private var selectPosition: Int = -1
    /**
     * Set in onShow when the hidden tab's cache holds a status-0 task. Consumed by selectTab,
     * which then fetches instead of using the cache.
     */
    private var canReload1 = false
    private var canReload2 = false

    override fun getImplLayoutId(): Int = R.layout.dialog_game_task

    override fun loadData() {
        requestTaskList()
    }

    override fun onShow() {
        super.onShow()
        // Any unfinished item in the visible list makes every show refetch it.
        val list = adapter.data.filter { it.status == 0 }
        if(list.isNotEmpty()){
            reload = true
        }
        if (reload) {
            reload = false
            requestTaskList()
        }
        // Check the tab that is not currently shown for tasks still to be done
        val position:Int = if(binding?.type == 1) 2 else 1
        if(viewModel.taskMap().isNotEmpty()){
            val list = viewModel.taskMap()[position]?.filter { it.status == 0 }
            if(list?.isNotEmpty() == true){
                if (position == 1) canReload1 = true else canReload2 = true
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // binding stays null until here, so any binding?. call made earlier does nothing.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.lifecycleOwner = this
            it.type = 1
            it.viewModel = viewModel
            it.click = ClickProxy()
            it.swipeRefresh.setOnRefreshListener {
                requestTaskList()
                // The spinner is forced off after 4000 ms even if no response arrives. The
                // observer also clears it when a state arrives.
                it.root.postDelayed({ stopRefresh(it) },4000)
            }
        }
        initRecyclerView()
        observerViewModel()
        requestTaskList()
    }


    private fun stopRefresh(binding: DialogGameTaskBinding) {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun requestTaskList() {
        // The tab type goes out as a string, for example 1 becomes "1".
        viewModel.loadTaskList(binding?.type.toString())
    }

    private fun observerViewModel() {
        viewModel.taskListState().observe(this) {
            binding?.apply {
                swipeRefresh.isRefreshing = false
                setState(it)
            }

            when (it.status()) {
                Status.SUCCESS -> {
                    binding?.recyclerView?.visible()
                    val data = (it.data() as GameTaskBean.Result?)
                    // The cache is stored under whichever tab is selected when the response
                    // arrives.
                    viewModel.taskMap()[binding?.type] = data?.taskList
                    adapter.setList(data?.taskList)
                }

                Status.EMPTY -> {
                    // An empty response falls back to the cached list if there is one. Otherwise
                    // the adapter keeps its current rows.
                    val taskListCache = viewModel.taskMap()[binding?.type]
                    if (!taskListCache.isNullOrEmpty()) {
                        adapter.setList(viewModel.taskMap()[binding?.type])
                        binding?.recyclerView?.visible()
                    }

                }

                else -> {

                }
            }
        }
        viewModel.takeResult().observe(this) {
            // The observer resets the value to null after use, so a consumed result is not handled
            // twice.
            if (it == null) return@observe
            selectTask?.status = 2
            // The cached copy is updated too, so replaying this tab from the cache keeps the taken
            // state.
            viewModel.taskMap()[binding?.type]?.get(selectPosition)?.status = 2
            adapter.setData(selectPosition, selectTask!!)
            viewModel.takeResult().value = null
            ToastHelper.showToast("恭喜您领了${it.red}元")

            // Example: statuses [0, 2] leave no claimable item, so the popup dismisses and the
            // listener gets true.
            val isAllTake = adapter.data.filter { it -> it.status == 1 }.isEmpty()
            if(isAllTake) {
                dismiss()
            }
            takeSuccessListener(isAllTake)
        }
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.addItemDecoration(LinearSpacingItemDecoration(DensityUtil.dp2px(8f), 0, false))
            it.adapter = adapter
        }
        adapter.addChildClickViewIds(R.id.stv_btn)
        adapter.setOnItemChildClickListener { _, view, i ->
            if (!ClickUtils.isSingleClick()) return@setOnItemChildClickListener
            val item = adapter.getItem(i)
            when (view.id) {
                R.id.stv_btn -> {
                    // Status 0 routes by task type, and types other than 1, 2, 4, 7 and 8 do
                    // nothing. Status 1 starts a claim.
                    when (item.status) {
                        0 -> {
                            when (item.type) {
                                1 -> {
                                    dismiss()
                                    reload = true
                                    goSignInListener()
                                }

                                2, 4, 7 -> {
                                    dismiss()
                                    goAnswerListener()
                                }

                                8 -> {
                                    dismiss()
                                    goAnswerWithdraw()
                                }
                            }
                        }
                        1 -> {
                            selectTask = adapter.getItem(i)
                            selectPosition = i
                            StatisticsHelper.getInstance()
                                .onEvent(AppConstants.EVENT_CATEGORY, "cgtasklist_dlqbutton_click")
                            viewModel.takeTask(selectTask?.id.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound to the layout as its click handler and forwards tab taps.
     */
    inner class ClickProxy {
        fun clickTab1() {
            selectTab(1)
        }

        fun clickTab2() {
            selectTab(2)
        }

    }

    private fun selectTab(position: Int) {
        // Tapping the current tab does nothing.
        if (binding?.type == position) {
            return
        } else {
            binding?.type = position
            // If the target tab is marked stale, both flags are cleared and the tab is fetched
            // again.
            if (position == 1 && canReload1) {
                canReload1 = false
                canReload2 = false
                requestTaskList()
            } else if (position == 2 && canReload2) {
                canReload1 = false
                canReload2 = false
                requestTaskList()
            } else {
                val list = viewModel.taskMap()[position]
                if (list.isNullOrEmpty()) {
                    // With no cache, the list is hidden until the SUCCESS or EMPTY branch shows it
                    // again.
                    binding?.recyclerView?.gone()
                    requestTaskList()
                } else {
                    // The cached list is replayed through taskListState, so the observer's SUCCESS
                    // branch fills the adapter and rewrites the same cache entry.
                    viewModel.taskListState().value =
                        UiState.success(GameTaskBean.Result(list))

                }
            }
        }
    }
}
