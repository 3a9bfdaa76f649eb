package com.garrilix.common.bean.ccy

/** A submitted answer as the backend recorded it: the card and how many answers the user has. */
class AnswerResultBean(val card_id: String? = null, val answer_count: Int = 0)
