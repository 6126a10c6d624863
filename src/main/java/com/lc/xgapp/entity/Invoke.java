package com.lc.xgapp.entity;

/**
 * Where the distribution sign-up leads (DistributionShareJumpPost): is_open "1" opens the screen
 * that app_click names (form, speaker, UnderReview, appointSpeaker).
 */
public class Invoke {
    public Data data = new Data();

    public static class Data {
        /**
         * Both start empty, not null. A new answer is therefore never "1" and opens nothing.
         */
        public String is_open = "";
        public String app_click = "";
    }
}
