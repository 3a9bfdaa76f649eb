/*
 * Simulates a daily usage figure for each calendar month. While the user is logged in, a coroutine
 * loop runs every ten seconds: it creates today's entry with a random starting value, or adds a
 * small random amount to it, and then saves the whole month list under the month key. The cached
 * list reloads whenever the month string changes, which flowMonth tracks. The readers go to
 * storage directly by month key, and they compare the month's summed usage with a separate
 * allowance stored under "MONTH_FLOW".
 */
package com.garrilix.flow.utils

import com.garrilix.common.utils.LoginUtil
import com.garrilix.flow.bean.FlowData
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtil
import unnamed.SpCache

object GenerateFlowUtil {

    /**
     * Read on every tick, so the loop moves on to the new day and month.
     */
    private val currentDay: String
        get() = DateUtil.currentDay()

    private val currentMonth: String
        get() = DateUtil.formatTime(System.currentTimeMillis(), DateUtil.MONTH_FORMAT)

    /**
     * Month key the cached list was last loaded for; it starts empty, so the first read of
     * flowList loads from storage.
     */
    private var flowMonth = ""

    /**
     * Loaded from the current month's key (again when the month turns), changed in memory, then
     * written back whole.
     */
    private val flowList: MutableList<FlowData> = mutableListOf()
        get() {
            if (flowMonth != currentMonth) {
                flowMonth = currentMonth
                field.clear()
                field.addAll(SpCache.getList(flowMonth, FlowData::class.java))
            }
            return field
        }

    /**
     * The loop has no exit of its own and ends only when the scope is cancelled; each call starts
     * another loop, so two calls double the increments.
     */
    fun generateFlow(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                if (LoginUtil.isLogin()) {
                    // filter copies references, so changing list.first() edits the object still
                    // held in flowList, which the save below writes out.
                    flowList.filter {
                        it.time == currentDay
                    }.toMutableList().let { list ->
                        if (list.isEmpty()) {
                            // Inserted at index 0, so the newest day leads the list.
                            flowList.add(
                                0, FlowData(
                                    currentDay, initialFlow()
                                )
                            )
                        } else {
                            // Example: a stored "12.34" plus an increment of "0.56" gives "12.90";
                            // if a day appears twice, only its first entry grows.
                            list.first().data = DecimalFormat("0.00").format(
                                list.first().data.toFloat() + randomFlow().toFloat()
                            )
                        }
                    }
                    SpCache.putList(currentMonth, flowList)
                }
                delay(10000)
            }
        }
    }

    fun getFlowDifference(): String {
        val totalFlow = getMonthTotal()
        val storedMonthFlow = getStoredMonthFlow()
        // Example: an allowance of "100" and a total of "37.5" give "62.50"; a total above the
        // allowance gives "0" instead of a negative figure.
        return if (storedMonthFlow.toFloat() - totalFlow.toFloat() < 0) {
            "0"
        } else {
            DecimalFormat("0.00").format(
                storedMonthFlow.toFloat() - totalFlow.toFloat()
            )
        }
    }

    fun getMonthTotal(): String {
        var total = 0F
        val currentMonth = DateUtil.formatTime(System.currentTimeMillis(), DateUtil.MONTH_FORMAT)
        // Reads storage, not the cached flowList, so it counts only what the loop has already
        // saved.
        SpCache.getList(currentMonth, FlowData::class.java).forEach {
            total += it.data.toFloat()
        }
        return DecimalFormat("0.00").format(total)
    }

    /**
     * Seeded with the current millisecond, so two calls in the same millisecond return the same
     * value, between 0 and 1 and rounded to two decimals.
     */
    fun randomFlow(): String {
        return DecimalFormat("0.00").format(
            Random(System.currentTimeMillis()).nextDouble(
                0.00, 1.00
            )
        )
    }

    /**
     * Looks up the day under its own month key and returns the first entry for that day, or "0"
     * when there is none.
     */
    fun getDayFlow(time: Long): String {
        val day = DateUtil.formatTime(time, DateUtil.DAY_FORMAT)
        val month = DateUtil.formatTime(time, DateUtil.MONTH_FORMAT)
        return SpCache.getList(month, FlowData::class.java).filter {
            it.time == day
        }.let {
            if (it.isEmpty()) {
                "0"
            } else {
                it.first().data
            }
        }
    }

    fun initialFlow(): String {
        return DecimalFormat("0.00").format(
            Random(System.currentTimeMillis()).nextDouble(
                10.0, 30.0
            )
        )
    }

    /** The plan runs by calendar month: it expires on the last day of [time]'s month ("0" with no plan). */
    fun formatExpireDate(time: Long): String {
        if (getStoredMonthFlow() == "0") return "0"
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Only the day changes; for example, a time in February of a leap year moves to the 29th
        // and keeps its hour and minute.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return DateUtil.formatTime(calendar.timeInMillis, DateUtil.DAY_FORMAT)
    }

    fun getStoredMonthFlow(): String {
        // A blank stored value also counts as no allowance, so callers need only compare against
        // "0".
        return SpCache.getString("MONTH_FLOW", "0").let {
            if (it.isBlank()) {
                "0"
            } else {
                it
            }
        }
    }
}
