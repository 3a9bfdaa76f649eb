package unnamed;

/** The app's configuration as the backend gave it; defaults until then. */
public class AppConfigModel {
    public static AppConfigBean mAppConfigBean = new AppConfigBean();

    public static class AppConfigBean {
        /** The 1-yuan withdrawal still needs the Alipay sign-in. */
        private boolean is_show_zfb_sign_in = true;
        /** The 1-yuan withdrawal's amount, and whether it was withdrawn. */
        public String rta_money = "1.00";
        private boolean rta_is_tx;

        public boolean isIs_show_zfb_sign_in() {
            return is_show_zfb_sign_in;
        }

        public void setIs_show_zfb_sign_in(boolean value) {
            is_show_zfb_sign_in = value;
        }

        public boolean isRta_is_tx() {
            return rta_is_tx;
        }

        public void setRta_is_tx(boolean value) {
            rta_is_tx = value;
        }
    }
}
