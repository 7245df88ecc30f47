package biz.mideza.integrationbroadcaster;

/**
 * Auto-generated R.Java class
 */
public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131623965;

        private string() {}
    }
}
