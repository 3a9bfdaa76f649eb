/*
 * Robolectric test that sends answers through AnswerSubmitter to the local backend and waits on
 * the main looper for the callback. It checks that two cards by the same user come back with
 * answer counts 1 and 2, and that an empty card id ends in the failure callback.
 */
package unnamed

import backend.BackendServer
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ccy.AnswerResultBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class AnswerSubmitterTest {
    @Test
    fun submitsAnswersAndHandsOnSuccessOrTheError() {
        BackendServer.start()
        val results = mutableListOf<AnswerResultBean>()
        var failure: RequestFailModel? = null
        // ResultCallback takes the success handler first and the failure handler second.
        val submitter = AnswerSubmitter(ResultCallback({ results += it }, { failure = it }))
        submitter.submitAnswer("answer-user", "card-7", "12")
        awaitMain { results.size == 1 }
        submitter.submitAnswer("answer-user", "card-8", "9")
        awaitMain { results.size == 2 }
        // The count rises with each submission by the user: card-7 gets 1, card-8 gets 2.
        assertEquals(listOf("card-7" to 1, "card-8" to 2), results.map { it.card_id to it.answer_count })

        // An empty card id is turned down with code 400 and "参数错误", given through the failure
        // handler.
        submitter.submitAnswer("answer-user", "", "9")
        awaitMain { failure != null }
        assertEquals("参数错误" to 400, failure!!.errMsg to failure!!.code)
    }
}
