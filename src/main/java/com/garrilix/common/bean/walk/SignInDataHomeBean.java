package com.garrilix.common.bean.walk;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** The sign-in calendar: one entry a day. */
public class SignInDataHomeBean {
    public List<DailyGold> daily_gold = new ArrayList<>();

    /** A day of the calendar: its number, its gold, and whether it is today. */
    public static class DailyGold implements MultiItemEntity {
        public int day;
        public int gold;
        public int jlsp_num;
        public boolean is_today;
        /** The day that is today, the same on every entry. */
        public int today;
        private int itemType;

        public boolean is_today() {
            return is_today;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
